// Stand-in for the R8-merged Comparator lambdas of androidx.compose.ui.text (P name o4.f_2): kind 1 orders ranges by start.
package o4;

import java.util.Comparator;

public final class f_2 implements Comparator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Ignores kind: every instance orders ranges by start.
        return Integer.compare(((e_2) first).b, ((e_2) second).b);
    }
}
