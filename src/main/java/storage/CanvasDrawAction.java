/*
 * One function object whose kind picks one of five actions. Kinds 0 to 2 return copies of a
 * Message or Settings with one boolean replaced by enabled. Kind 3 draws two stroked chevrons,
 * mirrored when enabled. Any other kind draws a closed notched outline: filled and stroked in the
 * primary colour when enabled, and only stroked in the accent colour when not. Drawing kinds
 * return Unit.
 */
package storage;

import android.graphics.Path;

import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Settings;

import app.ui2.BrandColors;

import draw.CanvasScope;
import draw.Ed25519Verifier;
import draw.StrokeStyle;

import functions.ComposableFunction1;

import graphics.DrawTransform;

import kotlin.Unit;

import shared.Geometry;

import support.Helpers;

import vector.PathBuilder;
import vector.PathFactory;

public final class CanvasDrawAction implements ComposableFunction1 {
    /**
     * Values 0 to 3 pick fixed branches; any other value draws the outline.
     */
    public final int kind;
    public final boolean enabled;

    public CanvasDrawAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Message message = (Message) obj;
                // Returns a new Message built by copy$default; the only explicit value is enabled.
                return Message.copy$default(message, null, 0L, this.enabled, null, null, null, 0, null, null, 4190207);
            case 1:
                // Kind 1 copies Settings with its second field set to enabled; kind 2 sets the
                // third field instead.
                return Settings.copy$default((Settings) obj, 0, this.enabled, false, null, 13);
            case 2:
                return Settings.copy$default((Settings) obj, 0, false, this.enabled, null, 11);
            case 3:
                CanvasScope scope = (CanvasScope) obj;
                // toPx turns the width of 2 into pixels for the stroke.
                float strokeWidth = scope.toPx(2);
                // the packed size holds the width in the high 32 bits and the height in the low 32 bits
                float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                // step is 38% of the width and sets both the spacing of the chevrons and their
                // depth (0.9 × step). With width 100, step is 38: chevron 0 starts at x 12 with
                // its tip at 46.2, and chevron 1 starts at 50 with its tip at 84.2.
                float step = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.38f;
                Ed25519Verifier context = scope.getDrawContext();
                // The size is saved so that restoreCanvas can put it back together with the canvas
                // state.
                long previousSize = context.getSize();
                // This save is paired with the restore in finally, so the mirror transform never
                // leaks into later drawing, even if drawing throws.
                context.getCanvas().save();
                try {
                    DrawTransform transform = (DrawTransform) context.transform;
                    // Without mirroring the chevrons point right; with it they point left.
                    if (this.enabled) {
                        // mirror horizontally around the centre
                        transform.scale(-1.0f, 1.0f, Geometry.center(((Ed25519Verifier) transform.drawContext).getSize()));
                    }
                    for (int i = 0; i < 2; i++) {
                        float x = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.12f) + (i * step);
                        PathBuilder chevron = PathFactory.create();
                        // Each chevron runs from 12% of the height, to its tip at half height, and
                        // back to 88%.
                        chevron.path.moveTo(x, height * 0.12f);
                        chevron.lineTo((0.9f * step) + x, height / 2);
                        chevron.lineTo(x, 0.88f * height);
                        // Chevrons are stroked only, never filled.
                        CanvasScope.drawPath(scope, chevron, BrandColors.colorAccent, new StrokeStyle(strokeWidth, 0.0f, 1, 1, null, 18), 52);
                    }
                } finally {
                    Helpers.restoreCanvas(context, previousSize);
                }
                return unit;
            default:
                CanvasScope outlineScope = (CanvasScope) obj;
                float outlineWidth = outlineScope.toPx((float) 1.6d);
                // A stroke is centred on its path, so an inset of half the stroke width keeps its
                // outer edge inside the bounds.
                float inset = outlineWidth / 2;
                float right = Float.intBitsToFloat((int) (outlineScope.getSize() >> 32)) - inset;
                float bottom = Float.intBitsToFloat((int) (outlineScope.getSize() & 4294967295L)) - inset;
                PathBuilder outline = PathFactory.create();
                Path path = outline.path;
                path.moveTo(inset, inset);
                outline.lineTo(right, inset);
                outline.lineTo(right, bottom);
                // The notch sits at the horizontal centre, 72% of the way down; for a 40 × 50 area
                // that is (20, 36).
                outline.lineTo(Float.intBitsToFloat((int) (outlineScope.getSize() >> 32)) / 2, Float.intBitsToFloat((int) (outlineScope.getSize() & 4294967295L)) * 0.72f);
                outline.lineTo(inset, bottom);
                // Closing adds the left edge back to (inset, inset).
                path.close();
                if (this.enabled) {
                    long color = BrandColors.colorPrimary;
                    // When enabled the same path is drawn twice, filled and then stroked, both in
                    // the primary colour.
                    CanvasScope.drawPath(outlineScope, outline, color, null, 60);
                    CanvasScope.drawPath(outlineScope, outline, color, new StrokeStyle(outlineWidth, 0.0f, 0, 1, null, 22), 52);
                } else {
                    CanvasScope.drawPath(outlineScope, outline, BrandColors.colorAccent, new StrokeStyle(outlineWidth, 0.0f, 0, 1, null, 22), 52);
                }
                return unit;
        }
    }
}
