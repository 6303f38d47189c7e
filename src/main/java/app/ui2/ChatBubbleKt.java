/*
 * Composes a full-size box that stacks four drawing layers for two contact summaries: a backdrop,
 * one portrait per side, and a foreground overlay. MessagePair uses the summaries' message
 * timestamps to decide which summary takes which side, derives a shared colour set from their
 * attachments, and remembers a per-summary look made by sampling each photo. drawPortrait renders
 * one portrait: portraitBounds places it and may mirror it, lookFilter colour-corrects it, and a
 * blurred cutout masks it when faceBoxFractions accepts the face box. Each remembered value is
 * keyed on the inputs it reads, so it is rebuilt only when one of those changes.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;

import androidx.compose.foundation.layout.FillElement;

import brushes.Brushes;

import canvas.CanvasTransform;

import co.syvara.kindred.data.Message;

import collections.CollectionsKt;

import common.Shared;

import drawing.DrawContext;
import drawing.DrawScope;

import effects.LayerSetup;

import foundation.BoxKt;

import functions.Function1;

import geometry.Bounds;

import graphics.AndroidGraphics;
import graphics.BitmapHolder;
import graphics.BlendFilter;
import graphics.ColorValue;
import graphics.MatrixFilter;

import java.util.ArrayList;
import java.util.List;

import jvm.Intrinsics;

import lambdas.DrawBlock;
import app.ui.TaggedLambda;

import layout.MeasurePolicy;

import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.Modifier;

import node.ComposeNodeProps;
import node.NodeFactory;
import node.NodeSetter;

import platform.Locals;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.ScopeUpdate;

import transforms.DrawContexts;

import kotlin.Pair;

import unit.Density;

import widgets.LayerHost;
import widgets.Ranges;

/**
 * Holds only static members; every function reads its inputs from ContactSummary, OverlayLayout
 * and BubbleRects values and keeps no state of its own apart from the shared filter below.
 */
public abstract class ChatBubbleKt {
    // Hardens the alpha channel of a soft mask
    public static final MatrixFilter identityFilter;

    static {
        // The first three rows pass red, green and blue through unchanged; only alpha is rewritten
        // as 2.1 * a - 158.1. For example, a = 255 gives 377.4, which the filter clamps to 255,
        // and a = 75 gives about -0.6, which clamps to 0, so mid-range mask alpha is pushed to
        // solid or clear.
        float[] matrix = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 2.1f, -158.1f};
        MatrixFilter filter = new MatrixFilter(new ColorMatrixColorFilter(matrix));
        // Keeps the raw array on the wrapper next to the platform filter built from it.
        filter.matrix = matrix;
        identityFilter = filter;
    }

    /**
     * The changed argument carries three bits per parameter in caller order (them, you, signature,
     * modifier); when a parameter's bits are zero its state is unknown, and the composer is asked
     * so that $dirty ends up marking it changed (4, 32, 256, 2048) or unchanged (2, 16, 128,
     * 1024).
     */
    public static final void MessagePair(ContactSummary them, ContactSummary you, SignatureColors signature,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(them, "them");
        Intrinsics.checkNotNullParameter(you, "you");
        Intrinsics.checkNotNullParameter(signature, "signature");
        composer.startRestartGroup(1481715254);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(them) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(you) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(signature) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Work can be skipped only when all four parameters are known unchanged and bit 0 is
        // clear; 1171 masks those bits, and 1170 is the value where every parameter reads
        // unchanged.
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // A summary with no message counts as time 0, so it loses to any summary that has one.
            Message message = them.message;
            long tMine = message != null ? message.createdAt : 0L;
            Message it = you.message;
            // Ties go to them. For example, them at 100 and you at 50 make mineIsRight true: them
            // becomes leftSummary but is paired with HorizontalSide.Right, and you is paired with
            // Left. When you is newer, the pairing is reversed.
            boolean mineIsRight = tMine >= (it != null ? it.createdAt : 0L);
            ContactSummary leftSummary = mineIsRight ? them : you;
            ContactSummary rightSummary = mineIsRight ? you : them;
            HorizontalSide leftSide = mineIsRight ? HorizontalSide.Right : HorizontalSide.Left;
            HorizontalSide rightSide = mineIsRight ? HorizontalSide.Left : HorizontalSide.Right;
            boolean themChanged = composer.changed(them.attachments);
            // The colour set is rebuilt when the signature was marked changed ($dirty & 896 ==
            // 256), when either attachment list changed, or when the side assignment flipped. That
            // keeps each colour tied to the summary and signature colour it came from.
            boolean invalid$iv = ($dirty & 896) == 256 | (composer.changed(you.attachments) | themChanged)
                    | composer.changed(mineIsRight);
            Object it$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (invalid$iv || it$iv == empty) {
                List leftPalette = leftSummary.attachments;
                List rightPalette = rightSummary.attachments;
                // Each side's dominant attachment colour, falling back to that side's signature
                // colour, is brightness-adjusted; the middle and dim colours both start from the
                // midpoint of those two results and differ only in the adjustment factors.
                long brown = CallUiHelpers.adjustColorBrightness(0.5f, 0.6f, ScreenActionsKt.pickDominantColor(leftPalette, signature.themColor));
                long tan = CallUiHelpers.adjustColorBrightness(0.5f, 0.55f, ScreenActionsKt.pickDominantColor(rightPalette, signature.youColor));
                long mid = CallUiHelpers.adjustColorBrightness(0.34f, 0.78f, ScreenActionsKt.midpointColor(brown, tan));
                long dim = CallUiHelpers.adjustColorBrightness(0.45f, 0.13f, ScreenActionsKt.midpointColor(brown, tan));
                it$iv = new BubbleRects(brown, tan, mid, dim);
                composer.updateRememberedValue(it$iv);
            }
            BubbleRects rects = (BubbleRects) it$iv;
            // Each look is a separate remembered slot, so these two calls must stay in this order
            // on every recomposition, or each slot would hand back the other summary's look.
            OverlayLayout leftLook = rememberLook(leftSummary, composer);
            OverlayLayout rightLook = rememberLook(rightSummary, composer);
            Density density = (Density) composer.consume(Locals.density);
            // The single child layout is a box aligned to the top start without propagating
            // minimum constraints, so all four layers share the same full area.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(modifier, composer);
            NodeFactory factory = ComposeNodeProps.constructor;
            // The layout node is created on first insertion and reused afterwards; its measure
            // policy, local map, key hash and modifier are then written in that order before its
            // children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(ComposeNodeProps.setMeasurePolicy, measurePolicy, composer);
            ComposeRuntime.set(ComposeNodeProps.setCompositionLocalMap, currentCompositionLocalMap, composer);
            NodeSetter setHash = ComposeNodeProps.setCompositeKeyHash;
            // The key hash is only rewritten when the node is new or the stored value differs,
            // which avoids a redundant update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Shared.setCompositeKeyHash(hashCode, composer, hashCode, setHash);
            }
            ComposeRuntime.set(ComposeNodeProps.setModifier, materializedModifier, composer);
            // This one fill element is passed as the base modifier to all four layers, so each
            // layer covers the whole box.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;

            // Backdrop
            boolean invalid$iv2 = composer.changed(rects) | composer.changed(rightSide.ordinal())
                    | composer.changed(leftSide.ordinal());
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new DrawBlock(rects, rightSide, leftSide, 11);
                composer.updateRememberedValue(it$iv2);
            }
            // Layers are drawn in emission order: backdrop, then the Right-paired portrait, then
            // the Left-paired portrait, then the overlay. Later layers paint over earlier ones, so
            // moving these calls changes what covers what.
            LayerHost.draw(6, (kotlin.jvm.functions.Function1) it$iv2, fillMaxSize, composer);

            // Right portrait
            boolean invalid$iv3 = composer.changed(density);
            Object it$iv3 = composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                // This layer configuration captures the density and so is rebuilt only when the
                // density changes.
                it$iv3 = new TaggedLambda(27, density);
                composer.updateRememberedValue(it$iv3);
            }
            Modifier rightLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (kotlin.jvm.functions.Function1) it$iv3);
            // The portrait block captures the summary, its side, its look and the colour set; a
            // change to any of them rebuilds the block and redraws the layer.
            boolean invalid$iv4 = composer.changedInstance(rightSummary) | composer.changed(rightSide.ordinal())
                    | composer.changedInstance(rightLook) | composer.changed(rects);
            Object it$iv4 = composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == empty) {
                CanvasLambda drawRight = new CanvasLambda(rightSummary, rightSide, rightLook, rects, 0);
                composer.updateRememberedValue(drawRight);
                it$iv4 = drawRight;
            }
            LayerHost.draw(0, (kotlin.jvm.functions.Function1) it$iv4, rightLayer, composer);

            // Left portrait
            Object it$iv5 = composer.rememberedValue();
            // This layer setup takes no inputs, so it is created once on first composition and
            // reused for as long as the slot lives.
            if (it$iv5 == empty) {
                it$iv5 = new LayerSetup(10);
                composer.updateRememberedValue(it$iv5);
            }
            Modifier leftLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (Function1) it$iv5);
            boolean invalid$iv6 = composer.changedInstance(leftSummary) | composer.changed(leftSide.ordinal())
                    | composer.changedInstance(leftLook) | composer.changed(rects);
            Object it$iv6 = composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == empty) {
                CanvasLambda drawLeft = new CanvasLambda(leftSummary, leftSide, leftLook, rects, 1);
                composer.updateRememberedValue(drawLeft);
                it$iv6 = drawLeft;
            }
            LayerHost.draw(6, (kotlin.jvm.functions.Function1) it$iv6, leftLayer, composer);

            // Foreground overlay
            boolean invalid$iv7 = composer.changed(rects);
            Object it$iv7 = composer.rememberedValue();
            if (invalid$iv7 || it$iv7 == empty) {
                it$iv7 = new TaggedLambda(28, rects);
                composer.updateRememberedValue(it$iv7);
            }
            LayerHost.draw(6, (kotlin.jvm.functions.Function1) it$iv7, fillMaxSize, composer);
            // Closes the box node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        // The restart scope is null when nothing read during this pass can trigger a
        // recomposition; otherwise it re-invokes this function with the same four arguments and
        // the original changed bits.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SwitchableContent(them, you, signature, (ui.Modifier) modifier, changed, 1);
        }
    }

    // Face box as floats, or null when missing, too small or too far from the centre
    public static final ArrayList faceBoxFractions(ContactSummary summary) {
        List box = summary.tags;
        ArrayList list = null;
        if (box != null) {
            // A list of any size other than 4, or a face height of 0.05 or less, is rejected
            // before any index is read, so the get calls below cannot go out of range.
            if (box.size() == 4 && ((Number) box.get(3)).doubleValue() > 0.05) {
                double boxLeft = ((Number) box.get(0)).doubleValue();
                double boxWidth = ((Number) box.get(2)).doubleValue();
                double two = 2;
                double centerX = boxWidth / two + boxLeft;
                if (0.05 <= centerX && centerX <= 0.95) {
                    double boxTop = ((Number) box.get(1)).doubleValue();
                    double centerY = ((Number) box.get(3)).doubleValue() / two + boxTop;
                    if (!(0.05 <= centerY) || !(centerY <= 0.95)) {
                        box = null;
                    }
                } else {
                    box = null;
                }
            } else {
                box = null;
            }
            if (box != null) {
                Iterable iterable = (Iterable) box;
                // The list is pre-sized to the source size, or 10 when the size cannot be read; in
                // this path the source always has four elements.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    list.add(Float.valueOf((float) number.doubleValue()));
                }
            }
        }
        return list;
    }

    /**
     * Draw sizes arrive packed into a long, with the width's float bits in the high 32 bits and
     * the height's in the low 32 bits, and the code unpacks them in place. When there is no photo,
     * only a glow circle is drawn and nothing else runs.
     */
    public static final void drawPortrait(DrawScope scope, ContactSummary summary, HorizontalSide side, boolean large,
            OverlayLayout look, BubbleRects rects, float tintAlpha, ColorValue glow) {
        graphics.BitmapImage cutout = summary.secondImage;
        Float one = 1.0F;
        Float zero = 0.0F;
        graphics.BitmapImage photo = summary.contact;
        HorizontalSide right = HorizontalSide.Right;
        // This is the left-side default for small portraits; large portraits use 0.38 (left) or
        // 0.62 (right), and small right-side portraits use 0.72. The same fractions appear in
        // portraitBounds and must stay in step with it.
        float centerFraction = 0.28F;
        if (photo == null) {
            // No photo: a soft glow where the face would be
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            if (large) {
                if (side == right) {
                    centerFraction = 0.62F;
                } else {
                    centerFraction = 0.38F;
                }
            } else if (side == right) {
                centerFraction = 0.72F;
            }
            float centerX = width * centerFraction;
            float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * (large ? 0.58F : 0.3F);
            long xBits = Float.floatToRawIntBits(centerX);
            // Packs the centre the same way sizes are packed: x in the high half and y in the low
            // half. For example, a small left portrait on a 1000 x 800 canvas gives a centre of
            // (280, 240) and a radius of 288.
            long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
            float radius = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * (large ? 0.5F : 0.36F);
            ColorValue[] colors = new ColorValue[2];
            // The glow fades from the middle colour at alpha 0.14 to fully transparent at the
            // radius.
            long faded = ColorValue.withAlpha(rects.midColor, 0.14F);
            colors[0] = new ColorValue(faded);
            long transparent = ColorValue.TRANSPARENT;
            colors[1] = new ColorValue(transparent);
            DrawScope.drawCircle(scope, Brushes.radialGradient(CollectionsKt.listOf(colors), center, radius, 8), radius,
                    center, 0.0F, null, 120);
            return;
        }
        Pair bounds = portraitBounds(summary, side, large, Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
        if (bounds != null) {
            Object mirrored = bounds.getSecond();
            long pivotHigh;
            long pivotLow;
            // The pivot for mirroring is the face anchor point that portraitBounds uses for cutout
            // portraits, and the frame centre otherwise; both must match portraitBounds so the
            // reflections below cancel correctly.
            if (cutout != null && faceBoxFractions(summary) != null) {
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                if (large) {
                    if (side == right) {
                        centerFraction = 0.62F;
                    } else {
                        centerFraction = 0.38F;
                    }
                } else if (side == right) {
                    centerFraction = 0.72F;
                }
                float centerX = width * centerFraction;
                float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * (large ? 0.58F : 0.3F);
                long xBits = Float.floatToRawIntBits(centerX);
                int yBits = Float.floatToRawIntBits(centerY);
                pivotHigh = xBits << 32;
                pivotLow = yBits & 0xffffffffL;
            } else {
                // The frame takes 76% x 70% of the canvas for large portraits and 70% x 62% for
                // small ones; large frames sit at the bottom, small ones at the top, and
                // right-side frames hug the right edge. For example, a small right frame on 1000 x
                // 800 spans x 300..1000 and y 0..496, giving a pivot of (650, 248).
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                float frameWidth = (large ? 0.76F : 0.7F) * width;
                float frameHeight = (large ? 0.7F : 0.62F) * height;
                float frameTop;
                if (large) {
                    frameTop = height - frameHeight;
                } else {
                    frameTop = 0.0F;
                }
                float frameLeft;
                if (side == right) {
                    frameLeft = width - frameWidth;
                } else {
                    frameLeft = 0.0F;
                }
                float centerY = (frameHeight + frameTop - frameTop) / 2.0F + frameTop;
                long xBits = Float.floatToRawIntBits((frameWidth + frameLeft - frameLeft) / 2.0F + frameLeft);
                long yBits = Float.floatToRawIntBits(centerY);
                pivotHigh = xBits << 32;
                pivotLow = yBits & 0xffffffffL;
            }
            long pivot = pivotHigh | pivotLow;
            Bounds rect = (Bounds) bounds.getFirst();
            // portraitBounds already returns the rectangle reflected about this pivot, so
            // reflecting it again recovers the unreflected rectangle. The canvas flip about the
            // same pivot below then puts the photo back at the returned position with its pixels
            // flipped.
            if ((Boolean) mirrored) {
                float two = 2;
                float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
                rect = new Bounds(pivotX * two - rect.right, rect.top, pivotX * two - rect.left, rect.bottom);
            }
            float left = rect.left;
            float bottom = rect.bottom;
            float top = rect.top;
            float rightEdge = rect.right;
            // Destination offset and size are truncated to whole pixels and packed as x or width
            // in the high half and y or height in the low half.
            long dstOffset = (long) (int) left << 32 | (int) top & 0xffffffffL;
            float rectHeight = bottom - top;
            // Applies the look at full strength.
            MatrixFilter filter = lookFilter(look, 1.0F);
            long dstSize = (long) (int) (rightEdge - left) << 32 | (int) rectHeight & 0xffffffffL;
            Bounds canvasBounds = new Bounds(0.0F, 0.0F, Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                    Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
            BitmapHolder blurredCutout = look.cutoutBlur;
            // The remembered blur is used only if the summary still has a cutout and a valid face
            // box; otherwise the portrait falls back to the radial frame fade below.
            if (blurredCutout == null || cutout == null || faceBoxFractions(summary) == null) {
                blurredCutout = null;
            }
            // The canvas state and draw size are captured before any transform, and the finally
            // block restores them through endTransform even if a draw call throws.
            DrawContext context = scope.getDrawContext();
            long previousSize = context.getSize();
            context.getCanvas().save();
            try {
                CanvasTransform transform = (CanvasTransform) context.transform;
                if ((Boolean) mirrored) {
                    transform.scale(-1.0F, 1.0F, pivot);
                }
                if (glow != null && blurredCutout != null) {
                    // Slightly enlarged, tinted cutout behind the photo
                    int pivotXBits = (int) (pivot >> 32);
                    // The glow copy is scaled by 1.035 about the pivot. For example, with pivot x
                    // 650 and left 400, its left edge becomes 650 - 250 * 1.035 = 391.25, which
                    // truncates to 391.
                    int glowLeft = (int) (Float.intBitsToFloat(pivotXBits)
                            - (Float.intBitsToFloat(pivotXBits) - left) * 1.035F);
                    int pivotYBits = (int) (pivot & 0xffffffffL);
                    float pivotY = Float.intBitsToFloat(pivotYBits);
                    float pivotY2 = Float.intBitsToFloat(pivotYBits);
                    long glowColor = glow.value;
                    DrawScope.drawImage(scope, blurredCutout, 0L,
                            (long) glowLeft << 32 | (int) (pivotY - (pivotY2 - top) * 1.035F) & 0xffffffffL,
                            (long) (int) ((rightEdge - left) * 1.035F) << 32 | (int) (rectHeight * 1.035F) & 0xffffffffL,
                            0.08F, new BlendFilter(glowColor, 5), 3, 326);
                }
                // Everything up to the matching restore is drawn into an offscreen layer the size
                // of the canvas, so the mask and fade draws combine only with the photo and not
                // with layers already on screen.
                scope.getDrawContext().getCanvas().saveLayer(canvasBounds, AndroidGraphics.newPaint());
                DrawScope.drawImage(scope, photo, 0L, dstOffset, dstSize, 0.0F, filter, 2, 358);
                if (blurredCutout != null) {
                    // Mask the photo by the cutout and fade its edges
                    DrawScope.drawImage(scope, blurredCutout, 0L, dstOffset, dstSize, 0.0F, ChatBubbleKt.identityFilter,
                            3, 102);
                    // Fade bands are 10% of the rectangle width at each side and 18% of its height
                    // at the bottom; for a 500-wide rectangle each side band is 50 pixels.
                    float fadeX = (rightEdge - left) * 0.1F;
                    float fadeY = 0.18F * rectHeight;
                    long transparent = ColorValue.TRANSPARENT;
                    ColorValue transparentColor = new ColorValue(transparent);
                    Pair startStop = new Pair(zero, transparentColor);
                    long black = ColorValue.BLACK;
                    ColorValue blackColor = new ColorValue(black);
                    Pair[] stops = {startStop, new Pair(one, blackColor)};
                    float rectLeft = rect.left;
                    DrawScope.drawRect(scope, Brushes.horizontalGradient(stops, rectLeft, rectLeft + fadeX), 0L, 0L,
                            0.0F, null, 6, 62);
                    ColorValue blackColor2 = new ColorValue(black);
                    Pair startStop2 = new Pair(zero, blackColor2);
                    ColorValue transparentColor2 = new ColorValue(transparent);
                    DrawScope.drawRect(scope, Brushes.horizontalGradient(
                            new Pair[]{startStop2, new Pair(one, transparentColor2)}, rightEdge - fadeX, rightEdge),
                            0L, 0L, 0.0F, null, 6, 62);
                    ColorValue blackColor3 = new ColorValue(black);
                    Pair startStop3 = new Pair(zero, blackColor3);
                    ColorValue transparentColor3 = new ColorValue(transparent);
                    // Each gradient runs between black and transparent, so the photo stays where
                    // the brush is black and fades where it turns transparent. The left and top
                    // bands rise from transparent, while the right and bottom bands fall toward
                    // it.
                    DrawScope.drawRect(scope, Brushes.verticalGradient(
                            new Pair[]{startStop3, new Pair(one, transparentColor3)}, bottom - fadeY, bottom, 8),
                            0L, 0L, 0.0F, null, 6, 62);
                    ColorValue transparentColor4 = new ColorValue(transparent);
                    Pair startStop4 = new Pair(zero, transparentColor4);
                    ColorValue blackColor4 = new ColorValue(black);
                    DrawScope.drawRect(scope, Brushes.verticalGradient(
                            new Pair[]{startStop4, new Pair(one, blackColor4)}, top,
                            Shared.blend(bottom, top, 0.07F, top), 8), 0L, 0L, 0.0F, null, 6, 62);
                }
                // The tint is the middle colour at the given alpha; with zero or a negative value
                // no tint is drawn.
                if (tintAlpha > 0.0F) {
                    DrawScope.fillColor(scope, rects.midColor, 0L, tintAlpha, 9, 54);
                }
                // Merges the offscreen layer back onto the canvas.
                scope.getDrawContext().getCanvas().restore();
            } finally {
                DrawContexts.endTransform(context, previousSize);
            }
            // This fade is drawn after the layer is merged and uses the same frame geometry as the
            // pivot branch above.
            if (blurredCutout == null) {
                // Without a cutout, fade the framed photo out radially
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                float frameWidth = (!large ? 0.7F : 0.76F) * width;
                float frameHeight = (!large ? 0.62F : 0.7F) * height;
                float frameTop;
                if (large) {
                    frameTop = height - frameHeight;
                } else {
                    frameTop = 0.0F;
                }
                float frameLeft;
                if (side == right) {
                    frameLeft = width - frameWidth;
                } else {
                    frameLeft = 0.0F;
                }
                float frameRight = frameLeft + frameWidth;
                float frameBottom = frameTop + frameHeight;
                Pair[] stops = new Pair[3];
                long black = ColorValue.BLACK;
                ColorValue blackColor = new ColorValue(black);
                stops[0] = new Pair(zero, blackColor);
                Float innerStop = 0.55F;
                ColorValue blackColor2 = new ColorValue(black);
                stops[1] = new Pair(innerStop, blackColor2);
                long transparent = ColorValue.TRANSPARENT;
                ColorValue transparentColor = new ColorValue(transparent);
                stops[2] = new Pair(one, transparentColor);
                // The gradient centre sits at the frame's horizontal middle and 45% of the way
                // down it. It stays solid black out to 55% of the radius, and the radius is 0.62
                // times the frame's larger side. For a 700 x 496 frame starting at y 0, that gives
                // a radius of 434 and a centre y of 223.2.
                long centerXBits = Float.floatToRawIntBits((frameRight - frameLeft) / 2.0F + frameLeft);
                float centerX = Float.intBitsToFloat((int) ((Float.floatToRawIntBits((frameBottom - frameTop) / 2.0F
                        + frameTop) & 0xffffffffL | centerXBits << 32) >> 32));
                float frameSpanY = frameBottom - frameTop;
                DrawScope.drawRect(scope,
                        Brushes.radialGradientOf(stops,
                        (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(0.45F * frameSpanY + frameTop) & 0xffffffffL,
                        Math.max(frameRight - frameLeft, frameSpanY) * 0.62F), 0L, 0L, 0.0F, null, 6, 62);
            }
        }
    }

    // Channel gains, contrast and saturation for a look, scaled by amount
    public static final MatrixFilter lookFilter(OverlayLayout look, float amount) {
        Intrinsics.checkNotNullParameter(look, "look");
        float red = Shared.blend(look.redGain, 1.0F, amount, 1.0F);
        float green = Shared.blend(look.greenGain, 1.0F, amount, 1.0F);
        float blue = Shared.blend(look.blueGain, 1.0F, amount, 1.0F);
        float contrast = 0.07000005F * amount + 1.0F;
        // The offset keeps mid-grey fixed: 127.5 * c + (1 - c) * 127.5 = 127.5. At amount 1 that
        // is (1 - 1.07) * 127.5 = -8.925.
        float offset = (1.0F - contrast) * 0.5F * 255.0F;
        float saturation = 0.049999952F * amount + 1.0F;
        float inverse = 1 - saturation;
        // Luminance weights 0.213, 0.715 and 0.072 feed the standard saturation matrix; with
        // saturation 1, inverse is 0 and the matrix reduces to identity.
        float redWeight = 0.213F * inverse;
        float greenWeight = 0.715F * inverse;
        float blueWeight = inverse * 0.072F;
        float[] saturationMatrix = {redWeight + saturation, greenWeight, blueWeight, 0.0F, 0.0F,
                redWeight, greenWeight + saturation, blueWeight, 0.0F, 0.0F,
                redWeight, greenWeight, blueWeight + saturation, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        float[] scaleMatrix = {red * contrast, 0.0F, 0.0F, 0.0F, offset, 0.0F, green * contrast, 0.0F, 0.0F, offset,
                0.0F, 0.0F, blue * contrast, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        // saturation x scale
        float[] matrix = new float[20];
        // Each 4 x 5 matrix is treated as 5 x 5 with an implicit last row of 0 0 0 0 1. Only the
        // fifth column adds the saturation matrix's own offset, so colours are scaled and
        // contrasted first and then saturated.
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 5; column++) {
                float value = saturationMatrix[row * 5] * scaleMatrix[column]
                        + saturationMatrix[row * 5 + 1] * scaleMatrix[5 + column]
                        + saturationMatrix[row * 5 + 2] * scaleMatrix[10 + column]
                        + saturationMatrix[row * 5 + 3] * scaleMatrix[15 + column];
                if (column == 4) {
                    value += saturationMatrix[row * 5 + 4];
                }
                matrix[row * 5 + column] = value;
            }
        }
        MatrixFilter filter = new MatrixFilter(new ColorMatrixColorFilter(matrix));
        filter.matrix = matrix;
        return filter;
    }

    /**
     * The look is rebuilt only when the photo, cutout or tags change. It yields neutral gains of 1
     * with no blur when there is no photo, or when the cutout leaves no pixel weight.
     */
    public static final OverlayLayout rememberLook(ContactSummary summary, Composer composer) {
        graphics.BitmapImage photo = summary.contact;
        graphics.BitmapImage cutout = summary.secondImage;
        List box = summary.tags;
        boolean invalid = composer.changed(photo) | composer.changed(cutout) | composer.changed(box);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerCompanion.empty) {
            float weight = 1.0F;
            if (photo == null) {
                remembered = new OverlayLayout(1.0F, 1.0F, 1.0F, null);
            } else {
                // The photo is sampled at a fixed 24 x 32 grid with filtering, so the cost does
                // not depend on the photo's size; the cutout is scaled to the same grid so pixels
                // line up.
                Bitmap small = Bitmap.createScaledBitmap(AndroidGraphics.asAndroidBitmap(photo), 24, 32, true);
                Intrinsics.checkNotNullExpressionValue(small, "createScaledBitmap(...)");
                Bitmap smallCutout;
                if (cutout != null) {
                    smallCutout = Bitmap.createScaledBitmap(AndroidGraphics.asAndroidBitmap(cutout), 24, 32, true);
                } else {
                    smallCutout = null;
                }
                // The face box here only needs a width and height above 0.02, which is looser than
                // faceBoxFractions, so a box that is rejected for placement can still steer
                // exposure.
                if (box == null || box.size() != 4 || !(((Number) box.get(2)).doubleValue() > 0.02)
                        || !(((Number) box.get(3)).doubleValue() > 0.02)) {
                    box = null;
                }
                int y = 0;
                float totalWeight = 0.0F;
                float redSum = 0.0F;
                float greenSum = 0.0F;
                float blueSum = 0.0F;
                float facePixels = 0.0F;
                float faceLuma = 0.0F;
                while (y < 32) {
                    int x = 0;
                    while (x < 24) {
                        int pixel = small.getPixel(x, y);
                        if (smallCutout != null) {
                            // With a cutout, each pixel counts by the cutout's alpha, so
                            // transparent background pixels drop out of the colour averages.
                            weight = (smallCutout.getPixel(x, y) >>> 24 & 0xff) / 255.0F;
                        }
                        float pixelRed = (pixel >> 16 & 0xff) / 255.0F;
                        float pixelGreen = (pixel >> 8 & 0xff) / 255.0F;
                        float pixelBlue = (pixel & 0xff) / 255.0F;
                        redSum = pixelRed * weight + redSum;
                        greenSum = pixelGreen * weight + greenSum;
                        blueSum = pixelBlue * weight + blueSum;
                        totalWeight += weight;
                        // u and v are the pixel centres as image fractions, such as 0.5 / 24 ≈
                        // 0.021 for the first column, and they are compared against the face box
                        // edges inclusively.
                        double u = (x + 0.5) / 24;
                        double v = (y + 0.5) / 32;
                        if (box != null) {
                            double boxLeft = ((Number) box.get(0)).doubleValue();
                            double boxLeft2 = ((Number) box.get(0)).doubleValue();
                            if (u <= ((Number) box.get(2)).doubleValue() + boxLeft2 && boxLeft <= u) {
                                double boxTop = ((Number) box.get(1)).doubleValue();
                                double boxTop2 = ((Number) box.get(1)).doubleValue();
                                if (v <= ((Number) box.get(3)).doubleValue() + boxTop2 && boxTop <= v) {
                                    facePixels += 1.0F;
                                    // Face brightness uses the 0.299 / 0.587 / 0.114 luma weights
                                    // on unweighted pixels inside the box.
                                    faceLuma = pixelBlue * 0.114F + (pixelGreen * 0.587F + pixelRed * 0.299F) + faceLuma;
                                }
                            }
                        }
                        x++;
                        // Restores full weight so the next pixel starts from 1 when there is no
                        // cutout.
                        weight = 1.0F;
                    }
                    y++;
                    weight = 1.0F;
                }
                if (totalWeight <= 0.0F) {
                    remembered = new OverlayLayout(1.0F, 1.0F, 1.0F, null);
                } else {
                    BitmapHolder blurred = null;
                    float meanRed = redSum / totalWeight;
                    float meanGreen = greenSum / totalWeight;
                    float meanBlue = blueSum / totalWeight;
                    float mean = (meanRed + meanGreen + meanBlue) / 3.0F;
                    // Exposure brings face brightness, or overall brightness when no pixel fell
                    // inside the box, toward 0.52, clamped to 0.85..1.7. For example, luma 0.4
                    // gives 1.3, and luma 0.2 gives 2.6, which clamps to 1.7.
                    float exposure = Ranges.coerceIn(0.52F
                            / Math.max(facePixels > 0.0F ? faceLuma / facePixels
                                    : 0.114F * meanBlue + (0.587F * meanGreen + 0.299F * meanRed), 0.05F), 0.85F,
                            1.7F);
                    if (cutout != null) {
                        Bitmap full = AndroidGraphics.asAndroidBitmap(cutout);
                        // The blurred cutout is a filtered one-sixth-size copy that is never
                        // smaller than 8 pixels per side; for example, 600 x 900 becomes 100 x
                        // 150.
                        Bitmap reduced = Bitmap.createScaledBitmap(full, Math.max(8, full.getWidth() / 6),
                                Math.max(8, full.getHeight() / 6), true);
                        Intrinsics.checkNotNullExpressionValue(reduced, "createScaledBitmap(...)");
                        blurred = new BitmapHolder(reduced);
                    }
                    remembered = new OverlayLayout(channelGain(mean, meanRed) * exposure,
                            channelGain(mean, meanGreen) * exposure, channelGain(mean, meanBlue) * exposure, blurred);
                }
            }
            composer.updateRememberedValue(remembered);
        }
        return (OverlayLayout) remembered;
    }

    /**
     * Pulls a channel toward the mean. With mean 0.5, a channel of 0.4 gives sqrt(1.25) ≈ 1.118
     * and a channel of 0.6 gives ≈ 0.913, and the result is always clamped to 0.88..1.14. The 0.02
     * floor keeps a black channel from dividing by zero.
     */
    public static final float channelGain(float mean, float channel) {
        return Ranges.coerceIn((float) Math.sqrt(mean / Math.max(channel, 0.02F)), 0.88F, 1.14F);
    }

    // Where to draw the photo and whether to mirror it
    public static final Pair portraitBounds(ContactSummary summary, HorizontalSide side, boolean large, float width,
            float height) {
        Float defaultEdge = 0.3F;
        graphics.BitmapImage photo = summary.contact;
        if (photo == null) {
            return null;
        }
        Bitmap bitmap = photo.bitmap;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float frameWidth = (large ? 0.76F : 0.7F) * width;
        float frameHeight = (!large ? 0.62F : 0.7F) * height;
        float frameTop;
        if (large) {
            frameTop = height - frameHeight;
        } else {
            frameTop = 0.0F;
        }
        HorizontalSide right = HorizontalSide.Right;
        float frameLeft;
        if (side == right) {
            frameLeft = width - frameWidth;
        } else {
            frameLeft = 0.0F;
        }
        float frameRight = frameWidth + frameLeft;
        float frameBottom = frameHeight + frameTop;
        List box = faceBoxFractions(summary);
        if (box == null) {
            box = CollectionsKt.listOf(new Float[]{defaultEdge, 0.2F, 0.4F, defaultEdge});
        }
        Float yaw = summary.rating;
        float turn;
        if (yaw != null) {
            turn = yaw;
        } else {
            turn = 0.0F;
        }
        boolean mirror;
        // Only small portraits are mirrored: on the right when the turn exceeds 0.2, and on the
        // left when it is below -0.2. A missing value counts as 0, so the photo is not mirrored.
        if (!large && (side == right && turn > 0.2F || side == HorizontalSide.Left && turn < -0.2F)) {
            mirror = true;
        } else {
            mirror = false;
        }
        if (summary.secondImage != null && faceBoxFractions(summary) != null) {
            // With a cutout, the photo is scaled so the face height fills 50% (large) or 36%
            // (small) of the canvas height, and the face centre lands on the anchor point. For
            // example, a 288-pixel target and a 0.25 face box on a 1000-pixel-high image give a
            // scale of 1.152.
            float scale = (large ? 0.5F : 0.36F) * height / (((Number) box.get(3)).floatValue() * imageHeight);
            float centerX = (large ? side == right ? 0.62F : 0.38F : side == right ? 0.72F : 0.28F) * width;
            float centerY = (large ? 0.58F : 0.3F) * height;
            float boxLeft = ((Number) box.get(0)).floatValue();
            float boxWidth = ((Number) box.get(2)).floatValue();
            float two = 2;
            float left = centerX - (boxWidth / two + boxLeft) * imageWidth * scale;
            float boxTop = ((Number) box.get(1)).floatValue();
            float top = centerY - (((Number) box.get(3)).floatValue() / two + boxTop) * imageHeight * scale;
            if (mirror) {
                // Reflects the rectangle about the anchor's x; drawPortrait relies on this being
                // the same x as its pivot.
                left = two * centerX - (imageWidth * scale + left);
            }
            Bounds bounds = new Bounds(left, top, imageWidth * scale + left, imageHeight * scale + top);
            Boolean mirrored = mirror;
            return new Pair(bounds, mirrored);
        }
        float frameSpanX = frameRight - frameLeft;
        float aspect = frameSpanX / (frameBottom - frameTop);
        // The crop matches the frame's aspect and is 2.6 face heights tall, capped at the image
        // height; if that makes it too wide, the width caps it instead. For example, with a 700 x
        // 496 frame, a 1000 x 1500 image and a 0.3 face height, 1170 x 1651 is too wide, so the
        // crop becomes 1000 x 708.6.
        float cropHeight = Math.min(imageHeight, ((Number) box.get(3)).floatValue() * imageHeight * 2.6F);
        float cropWidth = cropHeight * aspect;
        if (cropWidth > imageWidth) {
            cropHeight = imageWidth / aspect;
            cropWidth = imageWidth;
        }
        float boxLeft = ((Number) box.get(0)).floatValue();
        float boxWidth = ((Number) box.get(2)).floatValue();
        float two = 2;
        float boxTop = ((Number) box.get(1)).floatValue();
        float faceY = (((Number) box.get(3)).floatValue() * 0.4F + boxTop) * imageHeight;
        // The crop is centred on the face horizontally, and the point 40% down the face sits 42%
        // down the crop, clamped inside the image. Continuing the example, faceY is 480 and
        // cropTop is 182.4.
        float cropLeft = Ranges.coerceIn((boxWidth / two + boxLeft) * imageWidth - cropWidth / two, 0.0F,
                imageWidth - cropWidth);
        float cropTop = Ranges.coerceIn(faceY - 0.42F * cropHeight, 0.0F, imageHeight - cropHeight);
        // The scale maps the crop width onto the frame width, and the whole image is offset so
        // that the crop's top-left corner lands on the frame's top-left; 700 / 1000 gives 0.7 in
        // the example.
        float scale = frameSpanX / cropWidth;
        float left = frameLeft - cropLeft * scale;
        float top = frameTop - cropTop * scale;
        if (mirror) {
            // Packs and unpacks the frame centre only to extract its x, then reflects the
            // rectangle about it, matching the frame-centre pivot in drawPortrait.
            left = Float.intBitsToFloat((int) (((long) Float.floatToRawIntBits((frameRight - frameLeft) / 2.0F
                    + frameLeft) << 32
                    | Float.floatToRawIntBits((frameBottom - frameTop) / 2.0F + frameTop) & 0xffffffffL) >> 32)) * two
                    - (imageWidth * scale + left);
        }
        Bounds bounds = new Bounds(left, top, imageWidth * scale + left, imageHeight * scale + top);
        Boolean mirrored = mirror;
        return new Pair(bounds, mirrored);
    }
}
