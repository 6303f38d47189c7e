// Stand-in for androidx.compose.ui.unit.Dp under its real name: the boxed dp value (an a5.Scalar).
package androidx.compose.ui.unit;

public class Dp extends a5.Scalar {
    public Dp(float value) {
        super(value);
    }
}
