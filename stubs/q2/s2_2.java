// Stand-in for androidx.compose.material3.Typography (P name q2.s2_2): the 15 text styles.
package q2;

public class s2_2 {
    public final o4.n0_2 displayLarge;
    public final o4.n0_2 displayMedium;
    public final o4.n0_2 displaySmall;
    public final o4.n0_2 headlineLarge;
    public final o4.n0_2 headlineMedium;
    public final o4.n0_2 headlineSmall;
    public final o4.n0_2 titleLarge;
    public final o4.n0_2 titleMedium;
    public final o4.n0_2 titleSmall;
    public final o4.n0_2 bodyLarge;
    public final o4.n0_2 bodyMedium;
    public final o4.n0_2 bodySmall;
    public final o4.n0_2 labelLarge;
    public final o4.n0_2 labelMedium;
    public final o4.n0_2 labelSmall;

    /**
     * Every style must be passed here, unlike Material3 Typography, whose constructor gives each
     * one a default.
     */
    public s2_2(o4.n0_2 displayLarge, o4.n0_2 displayMedium, o4.n0_2 displaySmall, o4.n0_2 headlineLarge, o4.n0_2 headlineMedium,
            o4.n0_2 headlineSmall, o4.n0_2 titleLarge, o4.n0_2 titleMedium, o4.n0_2 titleSmall, o4.n0_2 bodyLarge,
            o4.n0_2 bodyMedium, o4.n0_2 bodySmall, o4.n0_2 labelLarge, o4.n0_2 labelMedium, o4.n0_2 labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }
}
