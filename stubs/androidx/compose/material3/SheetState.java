// Stand-in for androidx.compose.material3.SheetState under its real name (a q2.u1_2): hide() settles at Hidden at once (no frames).
package androidx.compose.material3;

public class SheetState extends q2.u1_2 {
    public SheetState(boolean skipPartiallyExpanded, q2.v1_2 initialValue) {
        super(skipPartiallyExpanded, initialValue);
    }

    /**
     * Not suspending, unlike Compose's hide.
     */
    public final void hide() {
        d.h(q2.v1_2.Hidden);
    }
}
