// R naming of Play services' TelemetryLoggingClient, a subclass of its P naming jb.d_2: API = its Api.
package jb;

import android.content.Context;

public class Client extends d_2 {
    public static final Object API = d_2.k;

    public Client(Context context, Object api, hb.ModelName options, common.api.ClientSettings settings) {
        super(context, api, options, settings);
    }
}
