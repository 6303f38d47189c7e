// Stand-in for androidx.compose.material.icons.filled.RefreshKt (P name xb.h_2): a = the cached Icons.Filled.Refresh (built by its caller).
package xb;

public final class h_2 {
    public static r3.f_2 a;

    private h_2() {
    }
}
