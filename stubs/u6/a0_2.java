// Stands in for media3 androidx.media3.common.util.SystemHandlerWrapper (P name; d = post).
package u6;

import android.os.Handler;

public class a0_2 implements m_2 {
    public final Handler handler;

    public a0_2(Handler handler) {
        this.handler = handler;
    }

    public boolean d(Runnable runnable) {
        return handler.post(runnable);
    }
}
