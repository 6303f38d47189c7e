// Stands in for media3 androidx.media3.exoplayer.ExoPlayer.Builder under the R name player.PlaybackEngineBuilder: the context, the two factory suppliers, the looper the player will run on, and the built flag.
package player;

import android.content.Context;
import android.os.Looper;

public class PlaybackEngineBuilder {
    public final Context context;
    public final ContextSupplier renderersFactorySupplier;
    public final ContextSupplier mediaSourceFactorySupplier;
    public final Looper looper;
    public boolean built;

    public PlaybackEngineBuilder(Context context, ContextSupplier renderersFactorySupplier, ContextSupplier mediaSourceFactorySupplier) {
        this.context = context;
        this.renderersFactorySupplier = renderersFactorySupplier;
        this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
