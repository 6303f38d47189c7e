// Stand-in for androidx.compose.animation.core.AnimationVector2D (R name l1.Offset).
package l1;

public class Offset extends androidx.compose.animation.core.AnimationVector {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
