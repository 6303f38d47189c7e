// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (LayoutNodeDrawScope) under its P name d4.k0_2: a() = drawContent; drawing does nothing here.
package d4;

public interface k0_2 extends o3.e_2 {
    void a();
}
