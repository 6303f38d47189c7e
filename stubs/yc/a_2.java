// L naming of ML Kit's face.Face: a = the bounding box.
package yc;

import android.graphics.Rect;

public final class a_2 {
    public final Rect a;
    // c = right-eye-open, d = left-eye-open, e = smiling probability, g = head roll (Euler Z) in degrees; -1 = not computed.
    public float c = -1.0f;
    public float d = -1.0f;
    public float e = -1.0f;
    public float g;

    public a_2(Rect boundingBox) {
        this.a = boundingBox;
    }
}
