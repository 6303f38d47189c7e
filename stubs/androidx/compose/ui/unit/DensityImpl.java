// Stand-in for androidx.compose.ui.unit.DensityImpl: the density value LocalDensity provides; it is every Density alias (a5.c_2, unit.Density, units.ScreenDensity).
package androidx.compose.ui.unit;

/**
 * Unlike Compose's data class, equality here is by identity, not by density and fontScale.
 */
public final class DensityImpl implements unit.Density, units.ScreenDensity, density.Density {
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
