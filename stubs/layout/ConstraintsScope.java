// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (R name layout.ConstraintsScope).
// Nothing is measured here, so BoxWithConstraints hands its content a node's size as its maximum (a5.a_2 packing).
package layout;

public final class ConstraintsScope {
    public final units.ScreenDensity density;
    public final long constraints;

    public ConstraintsScope(units.ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public float getMaxWidth() {
        int maxWidth = a5.a_2.h(constraints);
        return maxWidth == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : density.toDp(maxWidth);
    }
}
