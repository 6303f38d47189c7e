// Stand-in for androidx.compose.ui.input.pointer.PointerEvent under the R name app.pointer.PointerEvent: the changes of one pointer event.
package app.pointer;

import java.util.List;

public class PointerEvent {
    public final List changes;

    public PointerEvent(List changes) {
        this.changes = changes;
    }
}
