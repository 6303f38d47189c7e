// Stand-in for androidx.compose.animation.core.AnimationVector4D (R name l1.Rect2).
package l1;

public class Rect2 extends androidx.compose.animation.core.AnimationVector {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
