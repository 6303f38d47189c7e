// Stand-in for androidx.compose.material.icons.filled.PlayArrowKt (P name xb.g_2): a = the cached Icons.Filled.PlayArrow (built by its caller).
package xb;

public final class g_2 {
    public static r3.f_2 a;

    private g_2() {
    }
}
