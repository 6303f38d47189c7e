// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (Modifier.pointerInput): holds its key and handler; equal when both are
// (the same handler object), as in Compose. LayoutNode runs each in a SuspendingPointerInputModifierNodeImpl.
package androidx.compose.ui.input.pointer;

/**
 * Only key1 is held and compared here; Compose's element also carries key2 and a keys array, which
 * count in equality.
 */
public final class SuspendPointerInputElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final Object key1;
    public final PointerInputEventHandler pointerInputEventHandler;

    public SuspendPointerInputElement(Object key1, PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = key1;
        this.pointerInputEventHandler = pointerInputEventHandler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SuspendPointerInputElement && java.util.Objects.equals(key1, ((SuspendPointerInputElement) other).key1)
                && pointerInputEventHandler == ((SuspendPointerInputElement) other).pointerInputEventHandler;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key1) * 31 + System.identityHashCode(pointerInputEventHandler);
    }

    @Override
    public String toString() {
        return "pointerInput(" + key1 + ")";
    }
}
