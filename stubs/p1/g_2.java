// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode (P name p1.g_2): m0 = the pending bring-into-view requests, q0 = the viewport size,
// o0 = whether the focused child is being tracked, O0/P0/R0 = focused child bounds / in-view test / relocation offset, N0 = the scroll delta. No first-commit file builds one.
package p1;

public abstract class g_2 {
    public j7.d_2 m0;
    public long q0;
    public boolean o0;

    public abstract l3.c_2 O0();

    public abstract boolean P0(l3.c_2 bounds, long size);

    public abstract long R0(l3.c_2 bounds, long size);

    /** The scroll delta that brings the pending requests into view (none here: no node is built). */
    public static float N0(g_2 node, c_2 modifier) {
        return 0.0f;
    }
}
