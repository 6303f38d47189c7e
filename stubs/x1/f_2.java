// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode (P name x1.f_2): j0 = its coordinates node, N0 = the bounds to bring into view (none here).
package x1;

public abstract class f_2 {
    public p1.g_2 j0;

    public static l3.c_2 N0(f_2 node, d4.f1_2 childCoordinates, aa.b_2 boundsProvider) {
        return null;
    }
}
