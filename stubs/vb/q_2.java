// Stands in for a CameraX video profile helper (P name; a = derive a video profile for another resolution).
package vb;

import android.util.Range;
import android.util.Size;

import e0.j_2;

public final class q_2 {
    private q_2() {
    }

    /** Copies the profile with the target resolution. */
    public static j_2 a(j_2 profile, Size resolution, Range bitrateRange) {
        j_2 adjusted = new j_2();
        adjusted.b = profile.b;
        adjusted.resolution = resolution;
        return adjusted;
    }
}
