// Stand-in for androidx.compose.ui.unit.Constraints accessors under the R name density.Constraints (a5.a_2 packing).
package density;

public final class Constraints {
    private Constraints() {
    }

    public static int maxWidth(long constraints) {
        return a5.a_2.h(constraints);
    }
}
