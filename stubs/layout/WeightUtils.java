// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance.weight (R name layout.WeightUtils).
package layout;

public final class WeightUtils {
    private WeightUtils() {
    }

    public static f3.p_2 weight(float weight) {
        return t1.s_2.a(weight);
    }
}
