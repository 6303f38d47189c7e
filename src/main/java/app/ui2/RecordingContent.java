/*
 * Four lambda bodies selected by variant. Variant 0 draws a size-84 box filled with black at alpha
 * 0.3 behind a size-44 Play icon tinted with BrandColors.colorAccent, and variant 1 shows the
 * phone-full message. Variant 2 and any other value measure a single child with constraints built
 * from twice a pixel amount, then report a size reduced by that amount in width for 2 or in height
 * for the default.
 */
package app.ui2;

import java.util.ArrayList;

import vb.n9_2;

public final class RecordingContent implements cf.f_2 {
    public final int variant;

    public RecordingContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        int i = this.variant;
        kotlin.Unit unit = pe.y_2.a;
        java.util.Map emptyMap = qe.u_2.V;
        switch (i) {
            case 0: {
                k1.x_2 animatedScope = (k1.x_2) p1;
                t2.r_2 composer = (t2.r_2) p2;
                df.j_2.e(animatedScope, "$this$AnimatedVisibility");
                f3.m_2 modifierCompanion = f3.m_2.a;
                f3.p_2 clipped = n9_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 84), z1.f_2.a);
                long black = m3.p_2.b;
                // m3.p_2.b(black, 0.3F) gives black at alpha 0.3, so what lies under the box stays
                // partly visible.
                f3.p_2 background = androidx.compose.foundation.a_2.b(clipped, m3.p_2.b(black, 0.3F), m3.g0_2.a);
                b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.Z, false);
                // Box setup follows the usual order: Z, then l or j0 depending on S, then policy,
                // locals, hash only when S is set or the stored value differs, and finally the
                // modifier.
                int hash = Long.hashCode(composer.T);
                t2.m1_2 locals = composer.m();
                f3.p_2 materialized = f3.a_2.c(background, composer);
                d4.b0_2 constructor = d4.i.b;
                composer.Z();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                t2.b_2.u(d4.i.e, boxPolicy, composer);
                t2.b_2.u(d4.i.d, locals, composer);
                d4.h_2 setHash = d4.i.f;
                if (composer.S || !df.j_2.a(composer.L(), hash)) {
                    a3.c_2.s(hash, composer, hash, setHash);
                }
                t2.b_2.u(d4.i.c, materialized, composer);
                // Play icon vector, built once and cached
                r3.f_2 playIcon = xb.g_2.a;
                if (playIcon == null) {
                    r3.e_2 builder = new r3.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = r3.i0_2.a;
                    m3.m0_2 fill = new m3.m0_2(black);
                    ArrayList path = new ArrayList<>(32);
                    // The path starts at (8, 5) inside the 24 by 24 viewport, has four entries in
                    // all, and is filled with black.
                    path.add(new r3.o_2(8.0F, 5.0F));
                    path.add(new r3.a0_2(14.0F));
                    path.add(new r3.v_2(11.0F, -7.0F));
                    path.add(r3.k_2.c);
                    r3.e_2.a(builder, path, fill);
                    playIcon = builder.b();
                    xb.g_2.a = playIcon;
                }
                long tint = BrandColors.colorAccent;
                // The icon has size 44 inside the 84 box, and "Play" is passed as its description.
                q2.p_2.b(playIcon, "Play", androidx.compose.foundation.layout.c_2.f(modifierCompanion, 44), tint, composer, 432, 0);
                // q(true) ends the box begun above.
                composer.q(true);
                return unit;
            }
            case 1: {
                k1.x_2 animatedScope2 = (k1.x_2) p1;
                t2.r_2 composer2 = (t2.r_2) p2;
                df.j_2.e(animatedScope2, "$this$AnimatedVisibility");
                o4.n0_2 style = Typography.bodyMedium;
                long color = BrandColors.colorAccent;
                q2.h2_2.b("Your phone is full. Free up some space to keep recording.", androidx.compose.foundation.layout.b_2.c(0, -22), color, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, style, composer2, 54, 0, 130040);
                return unit;
            }
            case 2: {
                b4.p0_2 measureScope = (b4.p0_2) p1;
                b4.m0_2 measurable = (b4.m0_2) p2;
                a5.a_2 constraints = (a5.a_2) p3;
                // i5 is the int that measureScope.S returns for r2.c_2.a. For example, if it gives
                // 8, then doubled is 16, the child is measured with a5.b_2.i(16, 0, value), and a
                // child width of 200 is reported as 184 while the height stays the same.
                int i5 = measureScope.S(r2.c_2.a);
                long value = constraints.a;
                int doubled = i5 * 2;
                b4.x0_2 placeable = measurable.f(a5.b_2.i(doubled, 0, value));
                int height = placeable.W;
                // The placement block r2.b_2 gets i5 and variant 1; the default case below uses
                // variant 0.
                return measureScope.w(placeable.V - doubled, height, emptyMap, new r2.b_2(i5, 1, placeable));
            }
            default: {
                b4.p0_2 measureScope = (b4.p0_2) p1;
                b4.m0_2 measurable = (b4.m0_2) p2;
                a5.a_2 constraints = (a5.a_2) p3;
                // Same scheme applied to height: with i6 at 8, doubled is 16 and goes second to
                // a5.b_2.i, so a child height of 100 is reported as 84 while the width stays the
                // same.
                int i6 = measureScope.S(r2.c_2.b);
                long value = constraints.a;
                int doubled = i6 * 2;
                b4.x0_2 placeable = measurable.f(a5.b_2.i(0, doubled, value));
                int height = placeable.W - doubled;
                return measureScope.w(placeable.V, height, emptyMap, new r2.b_2(i6, 0, placeable));
            }
        }
    }
}
