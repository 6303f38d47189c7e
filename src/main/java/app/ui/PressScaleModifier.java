/*
 * A function object with two behaviours, picked by variant. Variant 0 is a composed modifier. It
 * keeps a pressed flag in the composer, feeds it from the interaction source, animates between 1
 * and getPressedAlpha with the spec built from 0.75 and 800, and applies the result through a
 * graphics layer. Any other variant adds to a path a rounded rectangle whose bounds come from the
 * target rect, with getPressedAlpha as the radius for every corner.
 */
package app.ui;

public final class PressScaleModifier implements yd.f_2 {
    public final int variant;
    public final Object target;
    public final float getPressedAlpha;

    public PressScaleModifier(Object target, float pressedAlpha, int variant) {
        this.variant = variant;
        this.target = target;
        this.getPressedAlpha = pressedAlpha;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        int kind = variant;
        float amount = getPressedAlpha;
        Object source = target;
        switch (kind) {
            case 0:
                {
                    r1.k_2 interactionSource = (r1.k_2) source;
                    f3.p_2 composed = (f3.p_2) first;
                    t2.r_2 composer = (t2.r_2) second;
                    ((Integer) third).getClass();
                    zd.j_2.e(composed, "$this$composed");
                    composer.W(-698344421);
                    Object pressedState = composer.L();
                    t2.t0_2 empty = t2.n_2.a;
                    // The pressed holder is stored in the slot on the first run and read back
                    // afterwards. It starts false, so the initial target is 1.
                    if (pressedState == empty) {
                        pressedState = t2.b_2.p(Boolean.FALSE);
                        composer.g0(pressedState);
                    }
                    t2.x0_2 pressed = (t2.x0_2) pressedState;
                    boolean sourceChanged = composer.g(interactionSource);
                    Object collector = composer.L();
                    // The collector is rebuilt when interactionSource changes, so the holder keeps
                    // following the current source. It is then passed with that source to
                    // t2.b_2.f.
                    if (sourceChanged || collector == empty) {
                        collector = new r1.g_2(interactionSource, pressed, null, 1);
                        composer.g0(collector);
                    }
                    t2.b_2.f(interactionSource, composer, (yd.e_2) collector);
                    // Example: with getPressedAlpha set to 0.95, the target is 1.0 while released
                    // and 0.95 while pressed. This target is what l1.e_2.a animates toward.
                    float scale = !((Boolean) pressed.getValue()).booleanValue() ? 1.0F : amount;
                    l1.r_2 spec = Motion.defaultSpec;
                    t2.o2 animated = l1.e_2.a(scale, l1.d_2.m(0.75F, 800.0F, null, 4), "press", composer, 3072, 20);
                    boolean animatedChanged = composer.g(animated);
                    Object layerBlock = composer.L();
                    if (animatedChanged || layerBlock == empty) {
                        layerBlock = new GraphicsLayerUpdater(animated, 0);
                        composer.g0(layerBlock);
                    }
                    f3.p_2 result = androidx.compose.ui.graphics.a_2.a(composed, (yd.c_2) layerBlock);
                    composer.q(false);
                    return result;
                }
            default:
                {
                    l3.c_2 rect = (l3.c_2) source;
                    m3.g_2 path = (m3.g_2) first;
                    l3.e_2 size = (l3.e_2) second;
                    a5.m_2 layoutDirection = (a5.m_2) third;
                    zd.j_2.e(path, "$this$GenericShape");
                    zd.j_2.e(layoutDirection, "<unused var>");
                    // Packs the same float's bits into both 32-bit halves, so unpacking gives
                    // radiusX == radiusY == getPressedAlpha. For example, 12f ends up as 12f in
                    // both halves.
                    long radius = (long) Float.floatToRawIntBits(amount) << 32 | Float.floatToRawIntBits(amount) & 0xffffffffL;
                    float radiusX = Float.intBitsToFloat((int) (radius >> 32));
                    float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
                    float left = rect.a;
                    float top = rect.b;
                    float right = rect.c;
                    float bottom = rect.d;
                    // Repacks the x radius in the high half and the y radius in the low half; the
                    // one value is reused for all four corners.
                    long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                            | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                    m3.g_2.a(path, new l3.d_2(left, top, right, bottom, corner, corner, corner, corner));
                    return ld.y_2.a;
                }
        }
    }
}
