// P naming of com.google.android.gms.common.internal.TelemetryData: the method invocations logged together.
package hb;

import java.util.List;

public final class k_2 {
    public final int telemetryConfigVersion;
    public final List invocations;

    public k_2(int telemetryConfigVersion, List invocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.invocations = invocations;
    }
}
