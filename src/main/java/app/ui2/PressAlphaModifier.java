/*
 * Serves two uses, chosen by kind, with the same two fields. Kind 0 is a composed modifier. It
 * tracks a pressed flag fed by an r1.g_2 block on the interaction source, animates alpha toward
 * pressedAlpha while pressed or 1 otherwise, and applies the result through GraphicsLayerBlock2.
 * Every other kind is a GenericShape builder that adds one rounded rectangle. The bounds come from
 * the l3.c_2 in shape, and every corner radius is pressedAlpha.
 */
package app.ui2;

public final class PressAlphaModifier implements cf.f_2 {
    public final int kind;
    /**
     * Holds an r1.k_2 interaction source for kind 0 and an l3.c_2 for other kinds, and g casts it
     * by kind.
     */
    public final Object shape;
    public final float pressedAlpha;

    public PressAlphaModifier(Object shape, float pressedAlpha, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        float f;
        switch (this.kind) {
            case 0:
                r1.k_2 interactionSource = (r1.k_2) this.shape;
                f3.p_2 composed = (f3.p_2) obj;
                t2.r_2 composer = (t2.r_2) obj2;
                ((Integer) obj3).intValue();
                df.j_2.e(composed, "$this$composed");
                composer.W(-698344421);
                Object obj4 = composer.L();
                t2.t0_2 empty = t2.n_2.a;
                // The pressed holder starts as FALSE and is created only once, while its slot is
                // empty.
                if (obj4 == empty) {
                    obj4 = t2.b_2.p(Boolean.FALSE);
                    composer.g0(obj4);
                }
                t2.x0_2 pressed = (t2.x0_2) obj4;
                boolean changedInstance = composer.g(interactionSource);
                Object obj5 = composer.L();
                // The r1.g_2 block is rebuilt when the interaction source changes, and it receives
                // the pressed holder that is read below.
                if (changedInstance || obj5 == empty) {
                    obj5 = new r1.g_2(interactionSource, pressed, null, 1);
                    composer.g0(obj5);
                }
                t2.b_2.e((cf.e_2) obj5, interactionSource, composer);
                // With pressedAlpha 0.6, the target is 0.6 while pressed and 1.0 otherwise.
                if (((Boolean) pressed.getValue()).booleanValue()) {
                    f = this.pressedAlpha;
                } else {
                    f = 1.0f;
                }
                l1.s_2 defaultSpec = l1.x_2.a;
                // The animation runs toward f with the l1.d_2.m(0.75f, 800.0f) spec under the
                // label press. The returned object is what GraphicsLayerBlock2 reads.
                t2.n2 pressAlpha = l1.e_2.a(f, l1.d_2.m(0.75f, 800.0f, null, 4), "press", composer, 3072, 20);
                boolean changedInstance2 = composer.g(pressAlpha);
                Object obj6 = composer.L();
                // The layer block is rebuilt only when the animated-value object changes or the
                // slot is empty.
                if (changedInstance2 || obj6 == empty) {
                    obj6 = new GraphicsLayerBlock2(pressAlpha, 0);
                    composer.g0(obj6);
                }
                f3.p_2 then = androidx.compose.ui.graphics.a_2.a(composed, (cf.c_2) obj6);
                // Closes the group opened by W(-698344421), and this must happen before the
                // modifier is returned.
                composer.q(false);
                return then;
            default:
                l3.c_2 shape = (l3.c_2) this.shape;
                m3.g_2 GenericShape = (m3.g_2) obj;
                l3.e_2 size = (l3.e_2) obj2;
                a5.m_2 layoutDirection = (a5.m_2) obj3;
                df.j_2.e(GenericShape, "$this$GenericShape");
                df.j_2.e(layoutDirection, "<unused var>");
                // The same radius on both axes, used for all four corners
                long packedRadius = (((long) Float.floatToRawIntBits(this.pressedAlpha)) << 32) | (Float.floatToRawIntBits(this.pressedAlpha) & 4294967295L);
                float targetX = Float.intBitsToFloat((int) (packedRadius >> 32));
                float targetY = Float.intBitsToFloat((int) (packedRadius & 4294967295L));
                float left = shape.a;
                float top = shape.b;
                float right = shape.c;
                float bottom = shape.d;
                int bits = Float.floatToRawIntBits(targetX);
                int bits2 = Float.floatToRawIntBits(targetY);
                // Unpacking and repacking rebuilds the same long, so each corner gets x and y
                // radii both equal to pressedAlpha.
                long packedTarget = ((bits & 4294967295L) << 32) | (bits2 & 4294967295L);
                m3.g_2.a(GenericShape, new l3.d_2(left, top, right, bottom, packedTarget, packedTarget, packedTarget, packedTarget));
                return pe.y_2.a;
        }
    }
}
