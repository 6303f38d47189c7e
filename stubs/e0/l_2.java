// Stands in for CameraX androidx.camera.core.processing.util.OutConfig (P name; c = format, d = crop rect, f = rotation degrees, g = mirroring).
package e0;

import android.graphics.Rect;

public class l_2 {
    public int c;
    public Rect d;
    public int f;
    public boolean g;

    // The merged Firebase messaging token-fetch role (MultiCallback kind 17): X = the installations client, O = fetch the token again, which no service answers here.
    public Object X;

    public fc.o_2 O() {
        return new fc.o_2();
    }
}
