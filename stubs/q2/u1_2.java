// Stand-in for androidx.compose.material3.SheetState (P name q2.u1_2): a = skipPartiallyExpanded, d = its anchored-draggable state
// (d.h holds the current SheetValue). The objects are app.widgets.PanelState (an androidx.compose.material3.SheetState), so every file can hide them.
package q2;

public class u1_2 {
    public final boolean a;
    public final r2.o_2 d;

    public u1_2(boolean skipPartiallyExpanded, v1_2 initialValue) {
        this.a = skipPartiallyExpanded;
        this.d = new r2.o_2(initialValue);
    }
}
