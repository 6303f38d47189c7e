// Stands in for the CameraX stream-spec calculation result (P name): stream specs by use case and the maximum frame rate.
package j0;

import java.util.Map;

public final class j_2 {
    public final Map streamSpecs;
    public final int maxFrameRate;

    public j_2(Map streamSpecs, int maxFrameRate) {
        this.streamSpecs = streamSpecs;
        this.maxFrameRate = maxFrameRate;
    }
}
