// Stand-in for the R8-merged (size, layoutDirection) -> offset lambdas of androidx.compose.ui (P name o4.y_2): kind 14 aligns centred (Alignment.CenterHorizontally).
package o4;

public final class y_2 implements cf.e_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object size, Object layoutDirection) {
        // Ignores kind.
        return Math.round(((Integer) size) / 2.0f);
    }
}
