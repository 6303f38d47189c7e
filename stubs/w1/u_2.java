// Stand-in for an androidx.compose.foundation.lazy composable (P name w1.u_2): a(onClick, modifier, state, layoutInfo, composer, changed).
// Only its own restart block (MultiLambda) calls it, and nothing composes it first, so it is not modelled.
package w1;

public final class u_2 {
    private u_2() {
    }

    public static void a(cf.a_2 onClick, androidx.compose.ui.Modifier modifier, c0_2 state, v1.n_2 layoutInfo,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new IllegalStateException("w1.u_2.a is not modelled");
    }
}
