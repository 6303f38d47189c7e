/*
 * Four fixed ARGB colors; colorPrimary, colorAccent and colorSurface repeat literals passed to
 * AppTheme's darkColors, and CallControlsContent draws with colorError and colorAccent.
 */
package app.ui2;

import graphics.ColorConversions;

public abstract class BrandColors {
    public static final long colorPrimary = ColorConversions.fromArgb(0xFFD2AE72L);
    public static final long colorAccent = ColorConversions.fromArgb(0xFFF6EEE3L);
    public static final long colorSurface = ColorConversions.fromArgb(0xFFE2664CL);
    public static final long colorError = ColorConversions.fromArgb(0xFF0B0806L);
}
