// Stands in for media3 androidx.media3.common.util.Util.DEVICE_DEBUG_INFO under an invented name.
package u6;

import android.os.Build;

public final class PlatformStrings {
    public static final String DESCRIPTION = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformStrings() {
    }
}
