// Stand-in for androidx.compose.ui.ComposedModifier: an element whose factory, a composable (Modifier, Composer, Int) -> Modifier, is run when the modifier is materialized.
package androidx.compose.ui;

/**
 * Compose makes this a plain Modifier.Element, not a node element.
 */
@SuppressWarnings("rawtypes")
public final class ComposedModifier extends androidx.compose.ui.node.ModifierNodeElement {
    public final kotlin.jvm.functions.Function3 factory;

    public ComposedModifier(kotlin.jvm.functions.Function3 factory) {
        this.factory = factory;
    }
}
