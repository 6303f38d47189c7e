// Stand-in for the save lambda of Compose foundation's TextFieldScrollerPosition.Saver (R name app.ui.ScrollSpec): (SaverScope, position) -> [offset, vertical].
package app.ui;

import java.util.Arrays;

public final class ScrollSpec implements cf.e_2 {
    public final int kind;

    public ScrollSpec(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object value) {
        ScrollOffsetState position = (ScrollOffsetState) value;
        return Arrays.asList(position.offset.getFloat(), position.measureState.getValue() == layout.Orientation.Vertical);
    }
}
