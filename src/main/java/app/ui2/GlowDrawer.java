/*
 * Draw block that paints the content first and then up to five translucent fills over it: warm,
 * deep, tint, shade and highlight, in that order, so later layers cover earlier ones. Four alphas
 * come from animated states scaled by maxAlpha, while the tint uses its fixed tintAlpha. Any layer
 * whose unscaled alpha is 0.001 or below is skipped.
 */
package app.ui2;

import core.Unit;
import drawing.DrawScopes;
import functions.ComposableFunction1;
import graphics.Colors;
import graphics.Palette;
import node.ContentDrawScope;
import runtime.State;

public final class GlowDrawer implements ComposableFunction1 {
    public final float maxAlpha;
    public final float tintAlpha;
    public final State warmAlpha;
    public final State deepAlpha;
    public final State shadeAlpha;
    public final State highlightAlpha;

    public GlowDrawer(float maxAlpha, float tintAlpha, State warmAlpha, State deepAlpha, State shadeAlpha,
            State highlightAlpha) {
        this.maxAlpha = maxAlpha;
        this.tintAlpha = tintAlpha;
        this.warmAlpha = warmAlpha;
        this.deepAlpha = deepAlpha;
        this.shadeAlpha = shadeAlpha;
        this.highlightAlpha = highlightAlpha;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ContentDrawScope scope = (ContentDrawScope) scopeArg;
        // Content is drawn before the overlays, so they tint it rather than sit beneath it.
        scope.drawContent();
        State warmAlpha = this.warmAlpha;
        float warmValue = ((Number) warmAlpha.getValue()).floatValue();
        float maxAlpha = this.maxAlpha;
        if (warmValue > 0.001F) {
            DrawScopes.fillRect(scope, Colors.fromArgb(4288577633L), 0L,
                    ((Number) warmAlpha.getValue()).floatValue() * maxAlpha, 27, 54);
        }
        State deepAlpha = this.deepAlpha;
        if (((Number) deepAlpha.getValue()).floatValue() > 0.001F) {
            DrawScopes.fillRect(scope, Colors.fromArgb(4281551979L), 0L,
                    ((Number) deepAlpha.getValue()).floatValue() * maxAlpha, 0, 118);
        }
        float tintAlpha = this.tintAlpha;
        if (tintAlpha > 0.001F) {
            // The tint is scaled by 0.85 instead of maxAlpha; for example, tintAlpha 0.4 gives
            // 0.34.
            DrawScopes.fillRect(scope, Palette.TINT, 0L, tintAlpha * 0.85F, 26, 54);
        }
        State shadeAlpha = this.shadeAlpha;
        if (((Number) shadeAlpha.getValue()).floatValue() > 0.001F) {
            DrawScopes.fillRect(scope, Palette.SHADE, 0L, ((Number) shadeAlpha.getValue()).floatValue() * maxAlpha, 0, 118);
        }
        State highlightAlpha = this.highlightAlpha;
        if (((Number) highlightAlpha.getValue()).floatValue() > 0.001F) {
            // The highlight gets an extra 0.1 factor: a state of 0.5 with maxAlpha 0.8 draws at
            // 0.04.
            DrawScopes.fillRect(scope, Colors.fromArgb(4292464578L), 0L,
                    ((Number) highlightAlpha.getValue()).floatValue() * 0.1F * maxAlpha, 0, 118);
        }
        return Unit.INSTANCE;
    }
}
