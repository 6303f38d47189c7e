// Stand-in for androidx.compose.ui.unit.ConstraintsKt (P name a5.b_2): i = Constraints.offset(horizontal, vertical), on this
// stand-in's packing (a5.a_2: maxWidth high, maxHeight low), bounds kept at zero or above.
package a5;

public final class b_2 {
    private b_2() {
    }

    public static long i(int horizontal, int vertical, long constraints) {
        long width = Math.max(0, a_2.h(constraints) + horizontal);
        long height = Math.max(0, a_2.g(constraints) + vertical);
        return (width << 32) | height;
    }
}
