/*
 * Composable content that draws the image through a graphics-layer block. The block hands the
 * layer to PrintUi.applyPrintEffect together with the captured alpha, density and wear.
 */
package app.ui;

/**
 * One film frame as a print (BoxWithConstraints content): the image filling the box, drawn
 * through PrintUi.applyPrintEffect with progress alpha and age wear.
 */
public final class PrintFrame implements cf.f_2 {
    public final m3.e_2 image;
    public final float alpha;
    public final a5.c_2 density;
    public final float wear;

    public PrintFrame(m3.e_2 image, float alpha, a5.c_2 density, float wear) {
        this.image = image;
        this.alpha = alpha;
        this.density = density;
        this.wear = wear;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changed) {
        t2.r_2 composer = (t2.r_2) composerArg;
        // The values are copied into locals, so the layer lambda captures those values rather than
        // this object.
        float alpha = this.alpha;
        a5.c_2 density = this.density;
        float wear = this.wear;
        // A new layer block is made each time this content is composed, so every recomposition
        // passes the modifier a fresh block with the current values.
        cf.c_2 print = layer -> {
            PrintUi.applyPrintEffect(alpha, density, wear, (m3.h0_2) layer);
            return kotlin.Unit.INSTANCE;
        };
        vb.ub_2.b(this.image, null, androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.c_2.b, print),
                composer, 25008, 232);
        return kotlin.Unit.INSTANCE;
    }
}
