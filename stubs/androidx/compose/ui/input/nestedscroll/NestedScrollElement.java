// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollElement (Modifier.nestedScroll): holds its connection and dispatcher.
package androidx.compose.ui.input.nestedscroll;

/**
 * Equality here is by identity. Compose's element compares connection and dispatcher.
 */
public final class NestedScrollElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final NestedScrollConnection connection;
    public final Object dispatcher;

    public NestedScrollElement(NestedScrollConnection connection, Object dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    @Override
    public String toString() {
        return "nestedScroll";
    }
}
