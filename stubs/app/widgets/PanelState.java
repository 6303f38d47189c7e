// Stand-in for androidx.compose.material3.SheetState (R name app.widgets.PanelState; a SheetState and a q2.u1_2): close() = hide().
package app.widgets;

public class PanelState extends androidx.compose.material3.SheetState {
    public PanelState(boolean skipPartiallyExpanded, q2.v1_2 initialValue) {
        super(skipPartiallyExpanded, initialValue);
    }

    public final void close() {
        hide();
    }
}
