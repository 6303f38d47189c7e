// P naming of com.google.android.gms.common.internal.TelemetryLoggingOptions: the api name telemetry is logged under.
package hb;

public class l_2 {
    public final String api;

    public l_2(String api) {
        this.api = api;
    }
}
