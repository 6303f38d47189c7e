// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedElement: holds the callback (nothing is laid out here, so it is not called).
package androidx.compose.ui.layout;

public final class OnGloballyPositionedElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final kotlin.jvm.functions.Function1 onGloballyPositioned;

    public OnGloballyPositionedElement(kotlin.jvm.functions.Function1 onGloballyPositioned) {
        this.onGloballyPositioned = onGloballyPositioned;
    }

    @Override
    public String toString() {
        return "onGloballyPositioned";
    }
}
