/*
 * Draws a floating emoji for each reaction whose age falls within a 2.4 second window, inside a
 * BoxWithConstraints scope. For each such reaction it computes progress, a horizontal jitter from
 * the list index, a fade curve and a growing scale. It places the text near the lower right of the
 * available area and moves it upward as progress rises. A GraphicsLayerScale is remembered against
 * the two animated values. Reactions outside the window only get the W call with a different key,
 * followed by the shared q(false) call.
 */
package app.ui;

import co.syvara.kindred.data.Reaction;

import java.util.List;

import app.audio.mb_2;

public final class ReactionOverlay implements yd.f_2 {
    public final List reactions;
    public final long timeMillis;

    public ReactionOverlay(List list, long j) {
        this.reactions = list;
        this.timeMillis = j;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t1.o_2 constraintsScope = (t1.o_2) obj;
        t2.r_2 composer = (t2.r_2) obj2;
        int intValue = (Integer) obj3;
        zd.j_2.e(constraintsScope, "$this$BoxWithConstraints");
        if ((intValue & 6) == 0) {
            intValue |= composer.g(constraintsScope) ? 4 : 2;
        }
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            float maxWidth = constraintsScope.a();
            a5.c_2 density = constraintsScope.a;
            long constraints = constraintsScope.b;
            float maxHeight;
            // When a5.a_2.c returns false for the constraints, maxHeight falls back to positive
            // infinity instead of a converted pixel height.
            if (a5.a_2.c(constraints)) {
                maxHeight = density.u0(a5.a_2.g(constraints));
            } else {
                maxHeight = Float.POSITIVE_INFINITY;
            }
            int i = 0;
            for (Object obj4 : this.reactions) {
                int i2 = i + 1;
                if (i < 0) {
                    mb_2.k();
                    throw null;
                }
                Reaction reaction = (Reaction) obj4;
                long sentAt = reaction.ms;
                // Animation progress over a 2.4 second lifetime
                float f = (this.timeMillis - sentAt) / 2400.0F;
                // Progress is elapsed milliseconds over 2400: a reaction 1200 ms old gives 0.5.
                // Ages that are negative or above 2400 ms are skipped.
                if (0.0F <= f && f <= 1.0F) {
                    composer.W(-933440290);
                    // The jitter cycles through -30 to 29 by index: index 0 gives -30, index 1
                    // gives 37 - 30 = 7, and index 2 gives 74 % 60 - 30 = -16.
                    float f3 = i * 37 % 60 - 30.0F;
                    float min;
                    // The fade rises to 1 by progress 0.125 and holds there. From 0.75 it falls
                    // linearly to 0 at 1.0, so progress 0.9 gives (1 - 0.9) * 4 = 0.4.
                    if (f < 0.75F) {
                        min = Math.min(1.0F, f * 8.0F);
                    } else {
                        min = (1.0F - f) * 4.0F;
                    }
                    // The scale grows from 0.7 at progress 0 to 1.2 at progress 0.2, then stays at
                    // 1.2.
                    float min2 = Math.min(1.0F, 5.0F * f) * 0.5F + 0.7F;
                    String str = reaction.emoji;
                    long argb = mb.j_2.b(44);
                    // x sways by up to ±8 (sin of 6 times progress) around 78% of the width plus
                    // jitter, minus 26. y starts at 72% of the height minus 26 and rises by 36% of
                    // the height over the lifetime.
                    f3.p_2 modifier = androidx.compose.foundation.layout.b_2.c((float) Math.sin(6.0F * f) * 8.0F
                            + (0.78F * maxWidth + f3) - 26.0F, 0.72F * maxHeight - f * maxHeight * 0.36F - 26.0F);
                    boolean changed = composer.d(min) | composer.d(min2);
                    Object rememberedValue = composer.L();
                    // A new GraphicsLayerScale is built only when either animated value has
                    // changed or nothing has been stored yet.
                    if (changed || rememberedValue == t2.n_2.a) {
                        rememberedValue = new GraphicsLayerScale(min, min2);
                        composer.g0(rememberedValue);
                    }
                    q2.h2_2.b(str, androidx.compose.ui.graphics.a_2.a(modifier, (yd.c_2) rememberedValue), 0L, argb, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262124);
                } else {
                    composer.W(-936452157);
                }
                composer.q(false);
                i = i2;
            }
        } else {
            composer.R();
        }
        return ld.y_2.a;
    }
}
