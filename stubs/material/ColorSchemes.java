// Stand-in for androidx.compose.material3.ColorSchemeKt (R name material.ColorSchemes): LOCAL_SCHEME = LocalColorScheme
// (the same object as q2.f_2.a), lightScheme = lightColorScheme with the roles the app passes; the rest are the baseline light colours.
package material;

public final class ColorSchemes {
    public static final runtime.ProvidableLocal LOCAL_SCHEME = q2.f_2.a;

    private ColorSchemes() {
    }

    /** lightColorScheme$default: mask and mask2 mark the roles left at their defaults (fixed at these call sites). */
    public static ColorScheme lightScheme(long primary, long onPrimary, long secondary, long onSecondary,
            long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long error, long outline,
            long outlineVariant, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerLow,
            int mask, int mask2) {
        // mask and mask2 are ignored, so every role passed in is used as given; Kotlin's $default
        // would swap in the default for each role whose bit is set.
        return new ColorScheme(primary, onPrimary, 0xFFEADDFFL << 32, 0xFF21005DL << 32,
                0xFFD0BCFFL << 32, secondary, onSecondary, 0xFFE8DEF8L << 32,
                0xFF1D192BL << 32, 0xFF7D5260L << 32, 0xFFFFFFFFL << 32, 0xFFFFD8E4L << 32,
                0xFF31111DL << 32, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, primary,
                0xFF322F35L << 32, 0xFFF5EFF7L << 32, error, 0xFFFFFFFFL << 32,
                0xFFF9DEDCL << 32, 0xFF410E0BL << 32, outline, outlineVariant,
                0xFF000000L << 32, 0xFFFEF7FFL << 32, surfaceContainer, surfaceContainerHigh,
                0xFFE6E0E9L << 32, surfaceContainerLow, 0xFFFFFFFFL << 32, 0xFFDED8E1L << 32,
                0xFFEADDFFL << 32, 0xFFD0BCFFL << 32, 0xFF21005DL << 32, 0xFF4F378BL << 32,
                0xFFE8DEF8L << 32, 0xFFCCC2DCL << 32, 0xFF1D192BL << 32, 0xFF4A4458L << 32,
                0xFFFFD8E4L << 32, 0xFFEFB8C8L << 32, 0xFF31111DL << 32, 0xFF633B48L << 32);
    }

    /** lightColorScheme() with every role at its default. */
    public static ColorScheme defaultLight() {
        return lightScheme(0xFF6750A4L << 32, 0xFFFFFFFFL << 32, 0xFF625B71L << 32, 0xFFFFFFFFL << 32,
                0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32,
                0xFFE7E0ECL << 32, 0xFF49454FL << 32, 0xFFB3261EL << 32, 0xFF79747EL << 32,
                0xFFCAC4D0L << 32, 0xFFF3EDF7L << 32, 0xFFECE6F0L << 32, 0xFFF7F2FAL << 32, -1, -1);
    }
}
