// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its real name; the same curve as animation.CubicEasing.
package androidx.compose.animation.core;

public class CubicBezierEasing extends animation.CubicEasing {
    public CubicBezierEasing(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
