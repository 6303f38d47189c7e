// Stand-in for the per-gesture block of compose foundation's detectDragGestures (a suspend lambda over the detector's callbacks): keeps what it is built with.
package app.gesture;

import app.ui.SelectionAnchor;
import app.ui.SelectionListener;
import app.ui2.DragHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class GestureLoop {
    public final GestureCallback onStart;
    public final Ref.ObjectRef overSlop;
    public final Object orientation;
    public final DragHandler onDrag;
    public final SelectionListener onEnd;
    public final GestureCallback onCancel;
    public final SelectionAnchor awaitSlop;

    public GestureLoop(GestureCallback onStart, Ref.ObjectRef overSlop, Object orientation, DragHandler onDrag,
            SelectionListener onEnd, GestureCallback onCancel, SelectionAnchor awaitSlop, Continuation completion) {
        this.onStart = onStart;
        this.overSlop = overSlop;
        this.orientation = orientation;
        this.onDrag = onDrag;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.awaitSlop = awaitSlop;
    }
}
