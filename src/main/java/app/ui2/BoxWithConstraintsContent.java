/*
 * Composes a picture sized from its box scope's constraints and centred in that box, with a
 * graphics layer whose block is a ProgressBarThumb built from the three values captured by the
 * constructor. invoke works as the scope's content lambda. It casts its arguments to the scope,
 * the composer and an int of changed flags, then either composes the picture or skips the whole
 * group. The thumb sits in the composer's remembered slot and is rebuilt only when one of its
 * inputs changes.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import images.PictureKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ConstraintsScope;
import unit.ConstraintsUtil;
import unit.ScreenDensity;

public final class BoxWithConstraintsContent implements Function3 {
    public final Painter picturePainter;
    public final float innerThumbSize;
    public final ScreenDensity density;
    public final float basePadPx;

    public BoxWithConstraintsContent(Painter picturePainter, float innerThumbSize, ScreenDensity density, float basePadPx) {
        this.picturePainter = picturePainter;
        this.innerThumbSize = innerThumbSize;
        this.density = density;
        this.basePadPx = basePadPx;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        ConstraintsScope scope = (ConstraintsScope) object0;
        Composer composer1 = (Composer) object1;
        int $dirty2 = (Integer) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The scope's change bit is worked out only when the caller left both bits of mask 6
        // clear; otherwise the incoming flags are used as given.
        if (($dirty2 & 6) == 0) {
            $dirty2 |= composer1.changed(scope) ? 4 : 2;
        }

        if (composer1.shouldExecute($dirty2 & 1, ($dirty2 & 0x13) != 18)) {
            // the picture takes half of the available width and height
            float maxWidth = scope.getMaxWidth();
            float divisor = 2;
            // For example, a max width of 360 dp gives a width of 180 dp.
            float halfWidth = maxWidth / divisor;
            ScreenDensity scopeDensity = scope.density;
            long constraints = scope.constraints;
            // A bounded max height is converted to dp with the scope's density and an unbounded
            // one stays infinite. Either value is then halved, so an unbounded height gives an
            // infinite size.
            float halfHeight = (ConstraintsUtil.hasBoundedHeight(constraints) ? scopeDensity.toDp(ConstraintsUtil.maxHeight(constraints)) : Float.POSITIVE_INFINITY) / divisor;
            Modifier sized = SizeKt.size(Modifier.Companion, halfWidth, halfHeight);
            Alignment center = Alignment.Companion.getCenter();
            Modifier aligned = BoxScopeInstance.INSTANCE.align(sized, center);

            float thumbSize = this.innerThumbSize;
            boolean changed = composer1.changed(thumbSize);
            ScreenDensity thumbDensity = this.density;
            // Bitwise OR instead of || makes every changed() call run on each pass, so none of the
            // three inputs goes unchecked.
            changed = changed | composer1.changed(thumbDensity);
            float padPx = this.basePadPx;
            changed = changed | composer1.changed(padPx);
            Object remembered = composer1.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ProgressBarThumb(thumbSize, thumbDensity, padPx);
                composer1.updateRememberedValue(remembered);
            }

            // The remembered object is passed as the graphics-layer block, so ProgressBarThumb has
            // to be a Function1.
            Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(aligned, (Function1) remembered);
            PictureKt.Picture(this.picturePainter, null, modifier, composer1, 24624, 232);
        } else {
            composer1.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
