/*
 * Composable body for a box with constraints that draws each reaction emoji whose send time falls
 * within 2.4 seconds before timeMillis. For each reaction, progress runs from 0 to 1 over that
 * window and drives a rising position, a sideways sine sway, a fade and a scale. A remembered
 * ScaleLayerBlock applies the fade and scale as a graphics layer. A reaction outside the window
 * still opens and closes an empty group, which keeps the composer's group structure the same from
 * one run to the next.
 */
package app.ui2;

import co.syvara.kindred.data.Reaction;

import java.util.List;

import runtime.Composer;

public final class ReactionsOverlay implements functions.ComposableFunction3 {

    public final List reactions;
    public final long timeMillis;

    public ReactionsOverlay(List reactions, long timeMillis) {
        this.reactions = reactions;
        this.timeMillis = timeMillis;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        layout.ConstraintsScope scope = (layout.ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        jvm.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller passed no change information for scope, it is compared here: 4 marks it
        // changed and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The whole body is skipped when nothing changed and the composer allows skipping.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            float width = scope.getMaxWidth();
            units.ScreenDensity density = scope.density;
            long constraints = scope.constraints;
            // Unbounded height leaves the vertical position maths working with infinity.
            float height = units.ConstraintValues.hasBoundedHeight(constraints) ? density.toDp(units.ConstraintValues.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY;
            int index = 0;
            for (Object item : this.reactions) {
                int nextIndex = index + 1;
                // Stops with an error if the running index has overflowed int.
                if (index < 0) {
                    collections.CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                Reaction reaction = (Reaction) item;
                // Each reaction is shown for 2.4 seconds after it was sent.
                float progress = (this.timeMillis - reaction.ms) / 2400.0f;
                // A future reaction (negative progress) or one older than 2400 ms is not drawn.
                // For example, one sent 1200 ms before timeMillis has progress 0.5.
                if (0.0f <= progress && progress <= 1.0f) {
                    composer.startReplaceGroup(-933440290);
                    // Spreads reactions sideways by their index: index 0 gives -30, index 1 gives
                    // 7 and index 2 gives 74 % 60 - 30 = -16.
                    float offsetX = ((index * 37) % 60) - 30.0f;
                    // Fades in over the first eighth of the window, holds at full, then fades out
                    // linearly over the last quarter: progress 0.75 gives 1 and progress 1 gives
                    // 0.
                    float alpha = progress < 0.75f ? Math.min(1.0f, progress * 8.0f) : (1.0f - progress) * 4.0f;
                    // Grows from 0.7 to 1.2 over the first fifth of the window, then stays at 1.2.
                    float scale = (Math.min(1.0f, 5.0f * progress) * 0.5f) + 0.7f;
                    String emoji = reaction.emoji;
                    long fontSize = typography.TextSizes.sp(44);
                    // x sways by up to 8 around 78% of the width plus the index offset, and y
                    // climbs from 72% to 36% of the height as progress goes from 0 to 1.
                    modifiers.Modifier modifier = androidx.compose.foundation.layout.b_2.c(((float) Math.sin(6.0f * progress)) * 8.0f + ((0.78f * width) + offsetX) - 26.0f, (0.72f * height) - ((progress * height) * 0.36f) - 26.0f);
                    boolean changed = composer.changed(alpha) | composer.changed(scale);
                    Object block = composer.rememberedValue();
                    // The layer block is rebuilt only when alpha or scale changed; otherwise the
                    // remembered one is reused.
                    if (changed || block == runtime.Composers.EMPTY) {
                        block = new ScaleLayerBlock(alpha, scale);
                        composer.updateRememberedValue(block);
                    }
                    material.Texts.text(emoji, androidx.compose.ui.graphics.a_2.a(modifier, (functions.ComposableFunction1) block), 0L, fontSize, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
                } else {
                    composer.startReplaceGroup(-936821181);
                }
                // Closes whichever group was started above, once for each reaction.
                composer.end(false);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
