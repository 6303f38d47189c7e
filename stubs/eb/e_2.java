// Stands in for com.google.android.gms.common.GoogleApiAvailabilityLight (P name eb.e_2): b = INSTANCE, a = getApkVersion.
package eb;

import android.content.Context;
import android.content.pm.PackageManager;

public class e_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }

    /** The installed Play services version code, or 0 when Play services is not installed. */
    @SuppressWarnings("deprecation")
    public static int a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
