// Stand-in for androidx.compose.ui.unit.Constraints accessors under the R name units.ConstraintValues (a5.a_2 packing).
package units;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static boolean hasBoundedHeight(long constraints) {
        return a5.a_2.g(constraints) != Integer.MAX_VALUE;
    }

    public static int getMaxHeight(long constraints) {
        return a5.a_2.g(constraints);
    }
}
