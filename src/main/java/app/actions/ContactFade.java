/*
 * A mode-keyed lambda that applies one progress value either to a Contact copy (mode 0) or to a
 * graphics-layer receiver (all other modes). Every layer mode passes progress to layer.a. Modes 1
 * and 6 also call layer.E with an amount that falls to zero as progress reaches 1.
 */
package app.actions;

import co.syvara.kindred.data.Contact;

import m3.h0_2;

public final class ContactFade implements cf.c_2 {
    public final int mode;
    public final float progress;

    public ContactFade(int i2, float f) {
        this.mode = i2;
        this.progress = f;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                Contact it = (Contact) obj;
                df.j_2.e(it, "it");
                return Contact.copy(it, null, 0, null, 0L, 0L, null, 0L, null, false, false, this.progress, 196607);
            }
            case 1: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                // Only this mode sends progress through vb.w9_2.b with bounds 0 and 1 before
                // layer.a.
                layer.a(vb.w9_2.b(this.progress, 0.0f, 1.0f));
                // The E argument is layer.b() times 48 times the remaining progress: at progress
                // 0.25 it is layer.b() * 36, and at 1.0 it is 0.
                layer.E(layer.b() * 48 * (1.0f - this.progress));
                return pe.y_2.a;
            }
            case 2: {
                // Modes 2 to 5 and the default branch do exactly the same thing.
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                layer.a(this.progress);
                return pe.y_2.a;
            }
            case 3: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                layer.a(this.progress);
                return pe.y_2.a;
            }
            case 4: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                layer.a(this.progress);
                return pe.y_2.a;
            }
            case 5: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                layer.a(this.progress);
                return pe.y_2.a;
            }
            case 6: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                layer.a(this.progress);
                // Same shape as mode 1 with 24 in place of 48, so at progress 0.5 the argument is
                // layer.b() * 12; progress is not sent through vb.w9_2.b here.
                layer.E(layer.b() * 24 * (1.0f - this.progress));
                return pe.y_2.a;
            }
            default: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                layer.a(this.progress);
                return pe.y_2.a;
            }
        }
    }
}
