/*
 * Composes content for a constraints-aware box. It sizes an image to half the available width and
 * height, centres it, and draws it through a graphics layer whose transform depends on scale,
 * density and offset. The layer transform is remembered and rebuilt only when one of those three
 * inputs changes, or on first composition.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import app.audio.ImageComposables;

import functions.ComposeFunction1;
import functions.ComposeFunction3;

import graphics.ImageData;

import lang.UnitValue;

import layout.ConstraintsScope;

import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.EmptyModifier;
import modifiers.ModifierChain;

import runtime.ComposerSlots;
import runtime.UiComposer;

import units.ConstraintsMath;
import units.ScreenDensity;

/** Box-with-constraints content: draws the image at half the available size, centred, through a graphics layer. */
public final class ConstrainedBoxLambda implements ComposeFunction3 {
    public final ImageData image;
    public final float scale;
    public final ScreenDensity density;
    public final float offset;

    public ConstrainedBoxLambda(ImageData image, float scale, ScreenDensity density, float offset) {
        this.image = image;
        this.scale = scale;
        this.density = density;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the scope's change state open, the composer is asked: 4 means a new
        // scope instance and 2 means the same one.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        // The body is skipped only if the composer permits it and the masked flags equal 18,
        // meaning an unchanged scope plus bit 16.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = scope.maxWidth();
            float divisor = 2;
            // Example: a maxWidth of 360 gives a halfWidth of 180.
            float halfWidth = maxWidth / divisor;
            ScreenDensity scopeDensity = scope.density;
            // Height comes from the packed constraints and is converted to dp with the scope's own
            // density, not the density field. An unbounded height stays infinite after halving.
            long constraints = scope.constraints;
            // Half the bounded max height, or unbounded when the height has no limit.
            float halfHeight = (ConstraintsMath.hasBoundedHeight(constraints) ? scopeDensity.toDp(ConstraintsMath.maxHeight(constraints)) : Float.POSITIVE_INFINITY) / divisor;
            ModifierChain sized = SizeKt.size(EmptyModifier.INSTANCE, halfWidth, halfHeight);
            BoxAlignment center = Alignments.CENTER;
            ModifierChain aligned = BoxScopeInstance.INSTANCE.align(sized, center);
            float scale = this.scale;
            boolean scaleChanged = composer.changedFloat(scale);
            ScreenDensity density = this.density;
            // The non-short-circuit | makes each changed check run on every pass, so the composer
            // sees the same sequence of checks each time.
            boolean densityChanged = scaleChanged | composer.changedInstance(density);
            float offset = this.offset;
            boolean invalid = densityChanged | composer.changedFloat(offset);
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, so the first composition always
            // builds the transform.
            if (invalid || remembered == ComposerSlots.EMPTY) {
                // A new LayerTransform is built from the current scale, density and offset, then
                // stored so later passes with equal inputs reuse it.
                remembered = new LayerTransform(scale, density, offset);
                composer.updateRememberedValue(remembered);
            }
            // The remembered LayerTransform serves as the graphics-layer block.
            ModifierChain layered = GraphicsLayerModifierKt.graphicsLayer(aligned, (ComposeFunction1) remembered);
            // The second argument is null, and the two integers are passed as given.
            ImageComposables.DrawImage(image, null, layered, composer, 24624, 232);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
