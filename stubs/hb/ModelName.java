// R naming of com.google.android.gms.common.internal.TelemetryLoggingOptions, a subclass of its P naming hb.l_2.
package hb;

public class ModelName extends l_2 {
    public ModelName(String api) {
        super(api);
    }
}
