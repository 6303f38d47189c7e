// Stands in for com.google.android.gms.common.api.GoogleApi (P name fb.i): a client of one Play services API; b = doRead.
package fb;

import android.app.Activity;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class i {
    public final Activity activity;
    public final z9.l_2 api;
    public final a_2 options;
    public final h_2 settings;

    public i(Activity activity, z9.l_2 api, a_2 options, h_2 settings) {
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs a call on the connected service. The stand-in has no Play services connection, so the task fails as an unavailable API does (status 17). */
    public final fc.o_2 b(int method, TaskApiCall call) {
        return vb.i7_2.d(new rd.a_2(17, "API: " + api.name + " is not available on this device."));
    }
}
