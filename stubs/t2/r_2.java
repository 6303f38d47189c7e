// Stand-in for androidx.compose.runtime.Composer under the name t2.r_2 (P); every member is on androidx.compose.runtime.Composer, the object is an androidx.compose.runtime.ComposerImpl.
package t2;

public abstract class r_2 extends runtime.GroupComposer {
    protected r_2(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    /** The change-list writer (changeListWriter). */
    public u2.b_2 M;
    /** The provider map in use (parentProvider / providerCache). */
    public z1_2 G;
    /** Group node counts (nodeCountOverrides). */
    public int[] o;
    /** Group node counts by index (nodeCountVirtualOverrides). */
    public i1.v_2 v;
}
