// Stand-in for androidx.compose.animation.core.AnimationVector1D (R name l1.Dimension; an AnimationVector1D).
package l1;

public class Dimension extends androidx.compose.animation.core.AnimationVector1D {
    public Dimension(float value) {
        super(value);
    }
}
