// Stand-in for androidx.compose.material3.TypographyKt (R name material.TypographyLocals): local = LocalTypography
// (default: every style the default TextStyle).
package material;

public final class TypographyLocals {
    /**
     * One shared default style for all fifteen, unlike material3's per-style type-scale defaults.
     */
    public static final runtime.CompositionLocal local = new t2.o2(() -> {
        o4.n0_2 d = new o4.n0_2(0L, 0L, null, null, null, 0L, null, 0, 0L, 0, -1);
        return new q2.s2_2(d, d, d, d, d, d, d, d, d, d, d, d, d, d, d);
    });

    private TypographyLocals() {
    }
}
