// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (Modifier.pointerInput): holds its key and handler; no pointer events are delivered here.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final Object key1;
    public final PointerInputEventHandler pointerInputEventHandler;

    public SuspendPointerInputElement(Object key1, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = key1;
        this.pointerInputEventHandler = pointerInputEventHandler;
    }

    @Override
    public String toString() {
        return "pointerInput(" + key1 + ")";
    }
}
