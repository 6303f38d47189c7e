/*
 * Implements one three-argument callback whose behaviour is fixed by the mode given at
 * construction. Mode 0 emits a sized, shaded box through the composer argument and draws a play
 * icon inside it. The icon vector is built only on first use and is read from a static field after
 * that. Modes 1 and 2 are measure callbacks. Each measures a single child with constraints
 * adjusted by twice a padding, then reports a size reduced by the same amount: horizontally for
 * mode 1, vertically for every other mode.
 */
package app.ui;

import java.util.ArrayList;

import app.audio.w9;

public final class AnimatedPlayIcon implements yd.f_2 {
    public final int mode;

    public AnimatedPlayIcon(int i) {
        this.mode = i;
    }

    @Override // yd.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        md.t_2 emptyMap = md.t_2.U;
        // Mode 0 is the box and icon content, 1 adjusts width, and any other value adjusts height.
        switch (i) {
            case 0: {
                k1.x_2 AnimatedVisibility = (k1.x_2) obj;
                t2.r_2 composer = (t2.r_2) obj2;
                ((Integer) obj3).getClass();
                zd.j_2.e(AnimatedVisibility, "$this$AnimatedVisibility");
                f3.m_2 modifier = f3.m_2.a;
                f3.p_2 sized = w9.a(androidx.compose.foundation.layout.c_2.f(modifier, 84), z1.f_2.a);
                long color = m3.p_2.b;
                // The background uses the same color as the icon path, at 0.3 alpha.
                f3.p_2 background = androidx.compose.foundation.a_2.b(sized, m3.p_2.b(color, 0.3f), m3.g0_2.a);
                b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.Y, false);
                int hashCode = Long.hashCode(composer.T);
                t2.m1_2 locals = composer.m();
                f3.p_2 materialized = f3.a_2.c(background, composer);
                d4.k_2.d.getClass();
                d4.c0_2 factory = d4.j_2.b;
                composer.Z();
                // composer.S decides between l(factory) and j0(). Either way, the measure policy,
                // the locals and the materialized modifier are written afterwards in that order.
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                t2.b_2.u(measurePolicy, composer, d4.j_2.e);
                t2.b_2.u(locals, composer, d4.j_2.d);
                d4.i setKeyHash = d4.j_2.f;
                // The key hash is rewritten only when composer.S is set or the stored value
                // differs from hashCode.
                if (composer.S || !zd.j_2.a(composer.L(), hashCode)) {
                    a3.c_2.t(hashCode, composer, hashCode, setKeyHash);
                }
                t2.b_2.u(materialized, composer, d4.j_2.c);
                // The icon vector is built once and cached.
                r3.f_2 icon = nb.q_2.b;
                if (icon == null) {
                    r3.e_2 builder = new r3.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = r3.h0_2.a;
                    m3.m0_2 fill = new m3.m0_2(color);
                    ArrayList path = new ArrayList(32);
                    path.add(new r3.n_2(8.0f, 5.0f));
                    path.add(new r3.z_2(14.0f));
                    path.add(new r3.u_2(11.0f, -7.0f));
                    path.add(r3.j_2.c);
                    r3.e_2.a(builder, path, fill);
                    icon = builder.b();
                    nb.q_2.b = icon;
                }
                // Draws the cached icon at size 44 inside the 84 box, tinted with Palette.iconTint
                // and labelled "Play".
                q2.p_2.b(icon, "Play", androidx.compose.foundation.layout.c_2.f(modifier, 44), Palette.iconTint, composer, 3504, 0);
                // Pairs with composer.Z() above, closing what was opened before the function
                // returns.
                composer.q(true);
                return ld.y_2.a;
            }
            case 1: {
                b4.q0_2 Layout = (b4.q0_2) obj;
                b4.n0_2 measurable = (b4.n0_2) obj2;
                long constraints = ((a5.a_2) obj3).a;
                // Example: with a padding of 8, the child is measured with 16 passed as the
                // horizontal adjustment, and a child 116 wide yields a reported width of 100.
                int padding = Layout.R(r2.b_2.a);
                b4.y0 placeable = measurable.c(a5.b_2.i(constraints, padding * 2, 0));
                int width = placeable.U;
                int height = placeable.V;
                return Layout.o0(width - padding * 2, height, emptyMap, new r2.a_2(padding, 1, placeable));
            }
            default: {
                b4.q0_2 Layout2 = (b4.q0_2) obj;
                b4.n0_2 measurable2 = (b4.n0_2) obj2;
                long constraints2 = ((a5.a_2) obj3).a;
                // Same as mode 1 but on the vertical axis: a padding of 8 and a child 66 high give
                // a reported height of 50.
                int padding2 = Layout2.R(r2.b_2.b);
                b4.y0 placeable2 = measurable2.c(a5.b_2.i(constraints2, 0, padding2 * 2));
                int width2 = placeable2.U;
                int height2 = placeable2.V;
                return Layout2.o0(width2, height2 - padding2 * 2, emptyMap, new r2.a_2(padding2, 0, placeable2));
            }
        }
    }
}
