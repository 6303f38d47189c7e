// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the R name platform.Locals: density = LocalDensity.
package platform;

public final class Locals {
    /** LocalDensity; without a provider it gives the system display density. */
    public static final t2.o2 density = new t2.o2(Locals::systemDensity);

    private Locals() {
    }

    /**
     * Compose's own LocalDensity has no default and throws when read without a provider; here it
     * falls back to the system metrics, or to 1 and 1 when those cannot be read.
     */
    private static Object systemDensity() {
        float density = 1.0f;
        float fontScale = 1.0f;
        try {
            android.content.res.Resources resources = android.content.res.Resources.getSystem();
            density = resources.getDisplayMetrics().density;
            fontScale = resources.getConfiguration().fontScale;
        } catch (RuntimeException | LinkageError e) {
            // no Android system resources here: keep 1
        }
        return new androidx.compose.ui.unit.DensityImpl(density, fontScale);
    }
}
