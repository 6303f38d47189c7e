// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (R name tokens.DarkColorTokens): the baseline dark colours as packed Color values.
package tokens;

public final class DarkColorTokens {
    public static final long PRIMARY_CONTAINER = 0xFF4F378BL << 32;
    public static final long ON_PRIMARY_CONTAINER = 0xFFEADDFFL << 32;
    public static final long INVERSE_PRIMARY = 0xFF6750A4L << 32;
    public static final long SECONDARY_CONTAINER = 0xFF4A4458L << 32;
    public static final long ON_SECONDARY_CONTAINER = 0xFFE8DEF8L << 32;
    public static final long TERTIARY = 0xFFEFB8C8L << 32;
    public static final long ON_TERTIARY = 0xFF492532L << 32;
    public static final long TERTIARY_CONTAINER = 0xFF633B48L << 32;
    public static final long ON_TERTIARY_CONTAINER = 0xFFFFD8E4L << 32;
    public static final long INVERSE_SURFACE = 0xFFE6E0E9L << 32;
    public static final long INVERSE_ON_SURFACE = 0xFF322F35L << 32;
    public static final long ON_ERROR = 0xFF601410L << 32;
    public static final long ERROR_CONTAINER = 0xFF8C1D18L << 32;
    public static final long ON_ERROR_CONTAINER = 0xFFF9DEDCL << 32;
    public static final long SCRIM = 0xFF000000L << 32;
    public static final long SURFACE_BRIGHT = 0xFF3B383EL << 32;
    public static final long SURFACE_CONTAINER = 0xFF211F26L << 32;
    public static final long SURFACE_CONTAINER_LOW = 0xFF1D1B20L << 32;
    public static final long SURFACE_DIM = 0xFF141218L << 32;
    public static final long PRIMARY_FIXED = 0xFFEADDFFL << 32;
    public static final long PRIMARY_FIXED_DIM = 0xFFD0BCFFL << 32;
    public static final long ON_PRIMARY_FIXED = 0xFF21005DL << 32;
    public static final long ON_PRIMARY_FIXED_VARIANT = 0xFF4F378BL << 32;
    public static final long SECONDARY_FIXED = 0xFFE8DEF8L << 32;
    public static final long SECONDARY_FIXED_DIM = 0xFFCCC2DCL << 32;
    public static final long ON_SECONDARY_FIXED = 0xFF1D192BL << 32;
    public static final long ON_SECONDARY_FIXED_VARIANT = 0xFF4A4458L << 32;
    public static final long TERTIARY_FIXED = 0xFFFFD8E4L << 32;
    public static final long TERTIARY_FIXED_DIM = 0xFFEFB8C8L << 32;
    public static final long ON_TERTIARY_FIXED = 0xFF31111DL << 32;
    public static final long ON_TERTIARY_FIXED_VARIANT = 0xFF633B48L << 32;

    private DarkColorTokens() {
    }
}
