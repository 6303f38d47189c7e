// Stand-in for androidx.compose.material3.Typography (R name material.TypographySet; a q2.s2_2): the constructor with defaults,
// where the styles not passed (mask bits set) are the default TextStyle.
package material;

public class TypographySet extends q2.s2_2 {
    private static final o4.n0_2 DEFAULT = new o4.n0_2(0L, 0L, null, null, null, 0L, null, 0, 0L, 0, -1);

    public TypographySet(o4.n0_2 displaySmall, o4.n0_2 headlineMedium, o4.n0_2 headlineSmall, o4.n0_2 titleLarge, o4.n0_2 titleMedium,
            o4.n0_2 bodyLarge, o4.n0_2 bodyMedium, o4.n0_2 bodySmall, o4.n0_2 labelLarge, o4.n0_2 labelMedium,
            int mask) {
        // Ignores mask; material3 replaces mask-marked styles with its type-scale defaults.
        super(DEFAULT, DEFAULT, displaySmall, DEFAULT, headlineMedium, headlineSmall, titleLarge, titleMedium, DEFAULT, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, DEFAULT);
    }
}
