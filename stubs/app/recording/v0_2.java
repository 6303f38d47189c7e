// Stands in for a CameraX default range constant (P name; a = the bitrate range used when no encoder info is found).
package app.recording;

import android.util.Range;

public final class v0_2 {
    public static final Range a = new Range<>(0, Integer.MAX_VALUE);

    private v0_2() {
    }
}
