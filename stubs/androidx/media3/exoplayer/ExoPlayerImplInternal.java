// Stands in for media3 androidx.media3.exoplayer.ExoPlayerImplInternal: only its message handler, which takes the messages and does nothing with them.
package androidx.media3.exoplayer;

import android.os.Handler;

public final class ExoPlayerImplInternal {
    public final Handler handler;

    public ExoPlayerImplInternal(Handler handler) {
        this.handler = handler;
    }
}
