// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (P name t1.s_2): a = the instance, a(weight) = Modifier.weight(weight).
package t1;

public final class s_2 implements layout.ColumnContentScope {
    public static final s_2 a = new s_2();

    private s_2() {
    }

    public static f3.p_2 a(float weight) {
        // Unlike ColumnScope.weight, this method does not itself require weight to be above zero.
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
