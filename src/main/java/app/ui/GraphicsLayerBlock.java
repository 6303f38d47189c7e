/*
 * Graphics-layer and contact functions, chosen by kind, that each use the stored float. Kinds 0
 * and 4 call a(alpha) and shift B by b() times a factor times (1 − alpha). Kinds 1–3 and 5 only
 * call a(alpha). Any other kind returns a copy of a Contact that carries the float.
 */
package app.ui;

import co.syvara.kindred.data.Contact;

import app.audio.t7_2;

public final class GraphicsLayerBlock implements yd.c_2 {
    public final int kind;
    public final float alpha;

    public GraphicsLayerBlock(int kind, float alpha) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object b(Object obj) {
        int switchInd = this.kind;
        switch (switchInd) {
            case 0:
                m3.h0_2 rootNode = (m3.h0_2) obj;
                zd.j_2.e(rootNode, "$this$graphicsLayer");
                float alphaVal = this.alpha;
                // Kind 0 passes alpha through t7_2.b with the bounds 0 and 1, but the shift uses
                // the raw value. Example: alpha 0.5 and b() 2 give 2 × 48 × 0.5 = 48.
                rootNode.a(t7_2.b(alphaVal, 0.0f, 1.0f));
                rootNode.B(rootNode.b() * 48 * (1.0f - alphaVal));
                return ld.y_2.a;
            case 1:
                ((m3.h0_2) obj).a(this.alpha);
                return ld.y_2.a;
            case 2:
                ((m3.h0_2) obj).a(this.alpha);
                return ld.y_2.a;
            case 3:
                ((m3.h0_2) obj).a(this.alpha);
                return ld.y_2.a;
            case 4:
                m3.h0_2 blurNode = (m3.h0_2) obj;
                zd.j_2.e(blurNode, "$this$graphicsLayer");
                float opacity = this.alpha;
                blurNode.a(opacity);
                // Kind 4 uses the factor 24 and does not bound opacity. Example: opacity 1 gives a
                // shift of 0.
                blurNode.B(blurNode.b() * 24 * (1.0f - opacity));
                return ld.y_2.a;
            case 5:
                ((m3.h0_2) obj).a(this.alpha);
                return ld.y_2.a;
            default:
                Contact parsedContact = (Contact) obj;
                zd.j_2.e(parsedContact, "it");
                return Contact.copyDefault(parsedContact, null, 0, null, 0L, 0L, null, 0L, null, false, false, this.alpha, 65535);
        }
    }
}
