// Stand-in for CameraX's ContextUtil.getApplicationContext (androidx.camera.core.impl.utils): the application context, keeping the attribution tag.
package util;

import android.content.Context;
import android.os.Build;

public final class ContextUtil {
    public static Context applicationContext(Context context) {
        Context application = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30) {
            String tag = context.getAttributionTag();
            if (tag != null) {
                return application.createAttributionContext(tag);
            }
        }
        return application;
    }
}
