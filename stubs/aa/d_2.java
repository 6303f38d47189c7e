// P naming of the SDK extension version check used by androidx.activity's photo picker: b = the R extension version (0 before API 30).
package aa;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class d_2 {
    private d_2() {
    }

    public static int b() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
