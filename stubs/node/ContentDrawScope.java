// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under the R name node.ContentDrawScope (app.ui2.GlowDrawer): the P d4.k0_2 with drawContent = a().
package node;

public interface ContentDrawScope extends d4.k0_2, drawing.DrawScope {
    default void drawContent() {
        a();
    }
}
