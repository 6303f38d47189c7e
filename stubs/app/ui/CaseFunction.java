// Stand-in for the restore lambda of Compose foundation's TextFieldScrollerPosition.Saver (R name app.ui.CaseFunction, kind 8): [offset, vertical] -> position.
package app.ui;

import java.util.List;

public final class CaseFunction implements cf.c_2 {
    public final int kind;

    public CaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        List restored = (List) value;
        layout.Orientation orientation = (Boolean) restored.get(1) ? layout.Orientation.Vertical : layout.Orientation.Horizontal;
        return new ScrollOffsetState(orientation, (Float) restored.get(0));
    }
}
