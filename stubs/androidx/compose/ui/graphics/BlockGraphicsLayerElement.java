// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerElement: the graphicsLayer { } block of a modifier (layers are not drawn here).
package androidx.compose.ui.graphics;

/**
 * Equality here is by identity. Compose's element compares the block.
 */
public final class BlockGraphicsLayerElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final kotlin.jvm.functions.Function1 layerBlock;

    public BlockGraphicsLayerElement(kotlin.jvm.functions.Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public String toString() {
        return "graphicsLayer";
    }
}
