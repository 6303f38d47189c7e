// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (P name r0.h_2, an R8-merged class in a CameraX package): keeps the last positions it was given.
package r0;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    private final List samples = new ArrayList();

    /** addPosition(timeMillis, position). */
    public final void b(long timeMillis, long position) {
        samples.add(new long[] {timeMillis, position});
        if (samples.size() > 20) {
            samples.remove(0);
        }
    }
}
