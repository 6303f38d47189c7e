// Stand-in for androidx.core's ContextCompat.checkSelfPermission (androidx.core.content).
package permissions;

import android.content.Context;
import android.os.Process;

public final class PermissionChecks {
    public static int check(Context context, String permission) {
        // This calls checkPermission directly, with no non-null check on permission, unlike
        // ContextCompat.checkSelfPermission, which throws when it is null.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
