// Stands in for media3's merged ExoPlayer.Builder supplier lambdas (kind 1 renderers factory, 3 media source factory) under the R name player.ContextSupplier; nothing here asks them for a factory.
package player;

import android.content.Context;

public class ContextSupplier {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
