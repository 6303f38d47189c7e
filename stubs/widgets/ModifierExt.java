// Stand-in for androidx.compose.ui.draw.ClipKt.clip under the R name widgets.ModifierExt (hands on to vb.n9_2, the P name).
package widgets;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static f3.p_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return vb.n9_2.a(modifier, shape);
    }
}
