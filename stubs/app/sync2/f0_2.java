// P naming of Firebase messaging's WakeLockHolder: b = completeWakefulIntent; no wake lock is held here.
package app.sync2;

import android.content.Intent;

public final class f0_2 {
    private f0_2() {
    }

    public static void b(Intent intent) {
    }
}
