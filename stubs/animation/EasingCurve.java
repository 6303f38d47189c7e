// Stand-in for androidx.compose.animation.core.CubicBezierEasing (R name animation.EasingCurve); a CubicEasing.
package animation;

public class EasingCurve extends CubicEasing {
    public EasingCurve(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
