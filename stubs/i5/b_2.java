// P naming of androidx.core.content.ContextCompat: a = checkSelfPermission.
package i5;

import android.content.Context;
import android.os.Process;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, String permission) {
        // No null check here; ContextCompat rejects a null permission first.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
