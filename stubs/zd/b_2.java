// Stands in for ML Kit's code scanner client (GmsBarcodeScannerImpl, P name zd.b_2): V = the activity it scans for; a = logs a scan outcome.
package zd;

import android.app.Activity;

public class b_2 {
    public final Activity V;
    public final yd.a_2 options;

    public b_2(Activity activity, yd.a_2 options) {
        this.V = activity;
        this.options = options;
    }

    /** Logs a scan outcome (status, start elapsed time, start wall time) to Play services telemetry; the stand-in sends none. */
    public final void a(int status, long startElapsedMillis, long startMillis) {
    }
}
