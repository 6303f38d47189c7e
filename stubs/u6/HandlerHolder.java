// Stands in for media3 androidx.media3.common.util.SystemHandlerWrapper under an invented name (handler = the wrapped Handler).
package u6;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
