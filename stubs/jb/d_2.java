// P naming of Play services' TelemetryLoggingClient (Play services is not served here): k = its Api, c = log, whose task never completes as no service is reached.
package jb;

import android.content.Context;

public class d_2 {
    public static final Object k = new Object();

    public final Context context;
    public final Object api;
    public final hb.l_2 options;
    public final Object settings;

    public d_2(Context context, Object api, hb.l_2 options, Object settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final fc.o_2 c(hb.k_2 telemetryData) {
        return new fc.o_2();
    }
}
