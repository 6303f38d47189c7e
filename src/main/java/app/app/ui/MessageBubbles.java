/*
 * Draws two participants' photos as overlapping bubbles on one canvas, and works out the colour
 * filters, cached looks and photo rectangles that drawing needs. drawBubblePair picks which state
 * is the latest by last message time, builds one shared BubbleColors and one BubbleLook per state
 * through rememberLook, and passes them to two BubbleLayerDrawer instances between a background
 * and an overlay. drawBubble takes a draw scope with one state, side, look and colour set. It gets
 * the photo rectangle from computeBubbleRect, colour correction from lookColorFilter and alpha
 * sharpening from contrastFilter. toValidBox decides in both drawBubble and computeBubbleRect
 * whether the face-anchored placement or the frame crop applies. Sizes and points are packed as
 * two floats in one long, with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;

import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.Message;

import java.util.ArrayList;
import java.util.List;

import app.audio.mb_2;
import app.audio.sb_2;
import app.audio.t7_2;

/**
 * Declared abstract, and every member shown is static, so the class is only used through its
 * static members.
 */
public abstract class MessageBubbles {
    // Sharpens the alpha of the mask overlay: alpha' = 2.1 * alpha - 158.1
    public static final m3.r_2 contrastFilter;

    static {
        // The first three rows pass red, green and blue through unchanged, and the last row
        // rewrites alpha. Android clamps each channel to 0..255, so an alpha of 75 or less becomes
        // 0 (2.1 * 75.3 is about 158.1), an alpha of 121 becomes about 96, and an alpha of 255
        // stays 255.
        float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 2.1F, -158.1F};
        m3.r_2 filter = new m3.r_2(new ColorMatrixColorFilter(matrix));
        filter.b = matrix;
        contrastFilter = filter;
    }

    /**
     * Orders the two states, computes and caches the shared colours and both looks, then issues
     * the four sb_2.a calls in a fixed order: background, back participant, latest participant,
     * overlay. Each cached object is read with composer.L and is rebuilt only when a flag computed
     * from its inputs is true or the read value equals `empty`.
     */
    public static final void drawBubblePair(MessageBubbleState them, MessageBubbleState you, SignatureColors signature,
            f3.p_2 modifier, t2.r_2 composer, int changed) {
        MessageBubbleState themState = them;
        MessageBubbleState other = you;
        composer.X(1481715254);
        int dirty;
        // Each parameter owns a two-bit group of `changed`: bits 6 for them, 0x30 for you, 0x180
        // for signature and 0xc00 for modifier. A group that is zero is filled from the composer
        // check with its high value (4, 32, 256, 2048) or low value (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.i(them) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(you) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(signature) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        // 0x493 is 1171, which masks the low bit of each group plus bit 0. The comparison with
        // 1170 is false only when every group holds its low value (2, 16, 128, 1024) and bit 0 is
        // clear.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Message themLast = them.lastMessage;
            long themSentAt = themLast != null ? themLast.sentAt : 0L;
            Message youLast = you.lastMessage;
            boolean themIsLatest;
            // A missing last message counts as time 0, and a tie goes to them, so two empty
            // conversations treat them as latest.
            if (themSentAt >= (youLast != null ? youLast.sentAt : 0L)) {
                themIsLatest = true;
            } else {
                themIsLatest = false;
            }
            // The participant who wrote last is drawn in front, on the right
            MessageBubbleState latest;
            if (themIsLatest) {
                latest = themState;
            } else {
                latest = other;
            }
            if (!themIsLatest) {
                other = themState;
            }
            // The side swap mirrors the role swap, so them always ends on SwipeDirection.Right and
            // you on Left. Only which one is drawn as the latest, front layer changes, for example
            // them at 100 and you at 200 makes you latest on Left.
            SwipeDirection otherSide = SwipeDirection.Left;
            SwipeDirection rightSide = SwipeDirection.Right;
            SwipeDirection latestSide;
            if (themIsLatest) {
                latestSide = rightSide;
            } else {
                latestSide = otherSide;
            }
            if (!themIsLatest) {
                otherSide = rightSide;
            }
            List themPalette = them.palette;
            List youPalette = you.palette;
            boolean themPaletteChanged = composer.g(themPalette);
            // (dirty & 0x380) == 256 is true when the signature group holds its high value 256
            // with bit 512 clear. A change in either palette or in the ordering also forces the
            // colours to be rebuilt.
            boolean colorsInvalid = (dirty & 0x380) == 256 | (composer.g(youPalette) | themPaletteChanged)
                    | composer.h(themIsLatest);
            Object colorsSlot = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (colorsInvalid || colorsSlot == empty) {
                List latestPalette = latest.palette;
                List otherPalette = other.palette;
                // The latest participant's colour falls back to signature.primary and the other's
                // to signature.secondary. glow and shade are both toned from the same mix of the
                // two, with different tone arguments.
                long latestColor = ColorTones.tone(0.5F, 0.6F, ColorTones.pickColor(latestPalette, signature.primary));
                long otherColor = ColorTones.tone(0.5F, 0.55F, ColorTones.pickColor(otherPalette, signature.secondary));
                long glow = ColorTones.tone(0.34F, 0.78F, ColorTones.mix(latestColor, otherColor));
                long shade = ColorTones.tone(0.45F, 0.13F, ColorTones.mix(latestColor, otherColor));
                colorsSlot = new BubbleColors(latestColor, otherColor, glow, shade);
                composer.g0(colorsSlot);
            }
            BubbleColors colors = (BubbleColors) colorsSlot;
            // Each state gets its own cached look, so a change to one photo does not rebuild the
            // other's sampling.
            BubbleLook latestLook = rememberLook(latest, composer);
            BubbleLook otherLook = rememberLook(other, composer);
            a5.c_2 density = (a5.c_2) composer.k(e4.p1_2.h);
            b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.U, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(modifier, composer);
            d4.c0_2 nodeFactory = d4.j_2.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(measurePolicy, composer, d4.j_2.e);
            t2.b_2.u(locals, composer, d4.j_2.d);
            d4.i setKeyHash = d4.j_2.f;
            if (composer.S || !zd.j_2.a(composer.L(), compositeKeyHash)) {
                a3.c_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            t2.b_2.u(materialized, composer, d4.j_2.c);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The background draw object depends on the colours and on both side ordinals, so
            // swapping which participant is latest rebuilds it even when the colours are
            // unchanged.
            boolean backgroundInvalid = composer.g(colors) | composer.e(otherSide.ordinal())
                    | composer.e(latestSide.ordinal());
            Object backgroundSlot = composer.L();
            if (backgroundInvalid || backgroundSlot == empty) {
                backgroundSlot = new a2.m_2(colors, otherSide, latestSide, 7);
                composer.g0(backgroundSlot);
            }
            sb_2.a(6, fillMaxSize, composer, (yd.c_2) backgroundSlot);
            boolean densityChanged = composer.g(density);
            Object otherLayerSlot = composer.L();
            if (densityChanged || otherLayerSlot == empty) {
                otherLayerSlot = new a2.a_2(20, density);
                composer.g0(otherLayerSlot);
            }
            f3.p_2 otherLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (yd.c_2) otherLayerSlot);
            // The back drawer is rebuilt when its state, its side, its look or the shared colours
            // change. Its last constructor argument is 0, while the latest drawer passes 1.
            boolean otherInvalid = composer.i(other) | composer.e(otherSide.ordinal()) | composer.i(otherLook)
                    | composer.g(colors);
            Object otherDrawSlot = composer.L();
            if (otherInvalid || otherDrawSlot == empty) {
                BubbleLayerDrawer drawer = new BubbleLayerDrawer(other, otherSide, otherLook, colors, 0);
                composer.g0(drawer);
                otherDrawSlot = drawer;
            }
            sb_2.a(0, otherLayer, composer, (yd.c_2) otherDrawSlot);
            Object latestLayerSlot = composer.L();
            // This layer block depends on no input, so it is created only once, when the slot
            // still equals `empty`.
            if (latestLayerSlot == empty) {
                latestLayerSlot = new GraphicsLayerBlock(6);
                composer.g0(latestLayerSlot);
            }
            f3.p_2 latestLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (yd.c_2) latestLayerSlot);
            boolean latestInvalid = composer.i(latest) | composer.e(latestSide.ordinal()) | composer.i(latestLook)
                    | composer.g(colors);
            Object latestDrawSlot = composer.L();
            if (latestInvalid || latestDrawSlot == empty) {
                BubbleLayerDrawer drawer = new BubbleLayerDrawer(latest, latestSide, latestLook, colors, 1);
                composer.g0(drawer);
                latestDrawSlot = drawer;
            }
            sb_2.a(6, latestLayer, composer, (yd.c_2) latestDrawSlot);
            // The overlay depends only on the colours, so a change in ordering alone keeps the
            // cached overlay.
            boolean colorsChanged = composer.g(colors);
            Object overlaySlot = composer.L();
            if (colorsChanged || overlaySlot == empty) {
                overlaySlot = new a2.a_2(21, colors);
                composer.g0(overlaySlot);
            }
            sb_2.a(6, fillMaxSize, composer, (yd.c_2) overlaySlot);
            composer.q(true);
        } else {
            composer.R();
        }
        // The restart block receives the caller's original them and you, not the swapped locals,
        // so a rerun repeats the same ordering decision.
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new RestartBlock(them, you, signature, modifier, changed, 1);
        }
    }

    // Returns the face box as floats when its center lies well inside the frame, else null
    public static final ArrayList toValidBox(MessageBubbleState state) {
        List box = state.faceBox;
        ArrayList result = null;
        if (box != null) {
            // A box must have exactly four entries [x, y, width, height] with a height above 0.05,
            // and its centre must lie within 0.05..0.95 on both axes. For example [0.9, 0.1, 0.2,
            // 0.3] has centre x 1.0 and is rejected, while [0.3, 0.2, 0.4, 0.3] has centre (0.5,
            // 0.35) and is kept. Width itself is not checked.
            if (box.size() == 4 && ((Number) box.get(3)).doubleValue() > 0.05) {
                double x = ((Number) box.get(0)).doubleValue();
                double boxWidth = ((Number) box.get(2)).doubleValue();
                double two = 2;
                double centerX = boxWidth / two + x;
                if (0.05 <= centerX && centerX <= 0.95) {
                    double y = ((Number) box.get(1)).doubleValue();
                    double centerY = ((Number) box.get(3)).doubleValue() / two + y;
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
                Iterable values = (Iterable) box;
                // The result is a new list of the four values converted to float, so callers can
                // read them with floatValue. A non-Number entry would throw ClassCastException.
                result = new ArrayList<>(md.m_2.l(values, 10));
                for (Number number : (Iterable<Number>) values) {
                    result.add(Float.valueOf((float) number.doubleValue()));
                }
            }
        }
        return result;
    }

    /**
     * Draws one participant into the scope, either as a radial glow when no photo exists or as the
     * placed photo with an optional shadow, mask, edge fades, outline and vignette. outlineWidth
     * of 0 or less skips the outline, and a null shadowColor skips the shadow.
     */
    public static final void drawBubble(o3.e_2 scope, MessageBubbleState state, SwipeDirection side, boolean latest,
            BubbleLook look, BubbleColors colors, float outlineWidth, m3.p_2 shadowColor) {
        m3.e_2 mask = state.mask;
        Float one = 1.0F;
        Float zero = 0.0F;
        m3.e_2 photo = state.photo;
        SwipeDirection rightSide = SwipeDirection.Right;
        // 0.28 is the back layer on the left. The other fractions are latest on the right 0.62,
        // latest on the left 0.38 and back on the right 0.72, the same anchors computeBubbleRect
        // uses for faces.
        float xFraction = 0.28F;
        if (photo == null) {
            // Without a photo only a soft glow marks the participant
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            if (latest) {
                if (side == rightSide) {
                    xFraction = 0.62F;
                } else {
                    xFraction = 0.38F;
                }
            } else if (side == rightSide) {
                xFraction = 0.72F;
            }
            float centerX = width * xFraction;
            // For a 1000 x 800 scope with the latest layer on the right, the centre is (620, 464)
            // and the radius 400. The back layer on the left gives (280, 240) with radius 288.
            float centerY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * (latest ? 0.58F : 0.3F);
            long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            float radius = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * (latest ? 0.5F : 0.36F);
            m3.p_2[] stops = new m3.p_2[2];
            long glowStart = m3.p_2.b(colors.glow, 0.14F);
            stops[0] = new m3.p_2(glowStart);
            long transparent = m3.p_2.g;
            stops[1] = new m3.p_2(transparent);
            o3.e_2.L(scope, rc.b_2.o(mb_2.h(stops), center, radius), radius, center, 0.0F, null, 120);
            return;
        }
        // placement pairs the photo rectangle (U) with a Boolean (V) saying whether the photo is
        // mirrored. It is null only when there is no photo, which was handled above.
        ld.h_2 placement = computeBubbleRect(state, side, latest, Float.intBitsToFloat((int) (scope.d() >> 32)),
                Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
        if (placement != null) {
            Object flipped = placement.V;
            float wideFraction = 0.76F;
            float tallFraction = 0.7F;
            long pivotXBits;
            int pivotYBits;
            // With a mask and a valid face box, the pivot is the face anchor point that
            // computeBubbleRect centred the face on. Otherwise it is the centre of the layer's
            // frame.
            if (mask != null && toValidBox(state) != null) {
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                if (latest) {
                    if (side == rightSide) {
                        xFraction = 0.62F;
                    } else {
                        xFraction = 0.38F;
                    }
                } else if (side == rightSide) {
                    xFraction = 0.72F;
                }
                float pivotX = width * xFraction;
                float pivotY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * (latest ? 0.58F : 0.3F);
                pivotXBits = Float.floatToRawIntBits(pivotX);
                pivotYBits = Float.floatToRawIntBits(pivotY);
            } else {
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                // The latest frame covers 76% x 70% and sits at the bottom, and the back frame
                // covers 70% x 62% at the top. A right side pushes the frame flush right. For 1000
                // x 800, latest and right, the frame is 760 x 560 at (240, 240) with centre (620,
                // 520).
                float frameWidth = (latest ? 0.76F : 0.7F) * width;
                float frameHeight = (latest ? 0.7F : 0.62F) * height;
                float frameTop;
                if (latest) {
                    frameTop = height - frameHeight;
                } else {
                    frameTop = 0.0F;
                }
                float frameLeft;
                if (side == rightSide) {
                    frameLeft = width - frameWidth;
                } else {
                    frameLeft = 0.0F;
                }
                float centerY = (frameHeight + frameTop - frameTop) / 2.0F + frameTop;
                pivotXBits = Float.floatToRawIntBits((frameWidth + frameLeft - frameLeft) / 2.0F + frameLeft);
                pivotYBits = Float.floatToRawIntBits(centerY);
            }
            long pivot = pivotXBits << 32 | pivotYBits & 0xffffffffL;
            l3.c_2 rect = (l3.c_2) placement.U;
            // Reflects the rectangle about the pivot x (left becomes 2px minus right, and the
            // reverse). The later transform.v(-1, 1, pivot) call uses the same pivot.
            if ((Boolean) flipped) {
                float two = 2;
                int flipXBits = (int) (pivot >> 32);
                rect = new l3.c_2(Float.intBitsToFloat(flipXBits) * two - rect.c, rect.b,
                        Float.intBitsToFloat(flipXBits) * two - rect.a, rect.d);
            }
            float left = rect.a;
            float bottom = rect.d;
            float top = rect.b;
            float rectRight = rect.c;
            float rectHeight = bottom - top;
            // Offset and size are packed as whole numbers. The float casts truncate toward zero,
            // so a left of -96.7 becomes -96.
            long offset = (long) (int) left << 32 | (int) top & 0xffffffffL;
            m3.r_2 lookFilter = lookColorFilter(look, 1.0F);
            long size = (long) (int) (rectRight - left) << 32 | (int) rectHeight & 0xffffffffL;
            l3.c_2 bounds = new l3.c_2(0.0F, 0.0F, Float.intBitsToFloat((int) (scope.d() >> 32)),
                    Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
            m3.e_2 maskPreview = look.maskPreview;
            // The mask preview is used only when the look has one, the state has a mask and the
            // face box passes toValidBox. Otherwise the vignette path below runs instead.
            if (maskPreview == null || mask == null || toValidBox(state) == null) {
                maskPreview = null;
            }
            o3.b_2 drawContext = scope.C();
            long previousSize = drawContext.H();
            // previousSize is read before the drawing and handed to l9.u_2.t in the finally block,
            // so that call runs even if a draw throws.
            drawContext.D().n();
            try {
                j5.a_2 transform = (j5.a_2) drawContext.V;
                if ((Boolean) flipped) {
                    transform.v(-1.0F, 1.0F, pivot);
                }
                // The shadow is the mask preview scaled by 1.035 about the pivot. With pivot x 620
                // and left 240, shadowX is 620 - 380 * 1.035, which is 226.7 and becomes 226.
                if (shadowColor != null && maskPreview != null) {
                    int xBits = (int) (pivot >> 32);
                    int shadowX = (int) (Float.intBitsToFloat(xBits) - (Float.intBitsToFloat(xBits) - left) * 1.035F);
                    int yBits = (int) (pivot & 0xffffffffL);
                    int shadowY = (int) (Float.intBitsToFloat(yBits) - (Float.intBitsToFloat(yBits) - top) * 1.035F);
                    long shadowValue = shadowColor.a;
                    o3.e_2.h0(scope, maskPreview, 0L, (long) shadowX << 32 | shadowY & 0xffffffffL,
                            (long) (int) ((rectRight - left) * 1.035F) << 32 | (int) (rectHeight * 1.035F) & 0xffffffffL,
                            0.08F, new m3.k_2(shadowValue, 5), 3, 326);
                }
                scope.C().D().k(bounds, m3.g0_2.h());
                // The photo goes through the look's filter at full amount, so its gain, contrast
                // and saturation all apply before the mask and fades.
                o3.e_2.h0(scope, photo, 0L, offset, size, 0.0F, lookFilter, 2, 358);
                if (maskPreview != null) {
                    // The mask preview is drawn over the photo with contrastFilter, so its faint
                    // alpha drops to zero and the rest is strengthened.
                    o3.e_2.h0(scope, maskPreview, 0L, offset, size, 0.0F, MessageBubbles.contrastFilter, 3, 102);
                    // Fade the photo out towards each edge of its rect
                    ld.h_2[] topStops = new ld.h_2[2];
                    ld.h_2[] bottomStops = new ld.h_2[2];
                    ld.h_2[] rightStops = new ld.h_2[2];
                    ld.h_2[] leftStops = new ld.h_2[2];
                    long transparent = m3.p_2.g;
                    leftStops[0] = new ld.h_2(zero, new m3.p_2(transparent));
                    // The left and right fades each span 10% of the rect width and the bottom fade
                    // 18% of its height. The top fade's end comes from a3.c_2.b with 0.07.
                    float fadeWidth = (rectRight - left) * 0.1F;
                    long black = m3.p_2.b;
                    float fadeHeight = rectHeight * 0.18F;
                    leftStops[1] = new ld.h_2(one, new m3.p_2(black));
                    float edgeLeft = rect.a;
                    o3.e_2.r(scope, rc.b_2.l(leftStops, edgeLeft, edgeLeft + fadeWidth), 0L, 0L, 0.0F, null, 6, 62);
                    rightStops[0] = new ld.h_2(zero, new m3.p_2(black));
                    rightStops[1] = new ld.h_2(one, new m3.p_2(transparent));
                    o3.e_2.r(scope, rc.b_2.l(rightStops, rectRight - fadeWidth, rectRight), 0L, 0L, 0.0F, null, 6, 62);
                    bottomStops[0] = new ld.h_2(zero, new m3.p_2(black));
                    bottomStops[1] = new ld.h_2(one, new m3.p_2(transparent));
                    o3.e_2.r(scope, rc.b_2.s(bottomStops, bottom - fadeHeight, bottom, 8), 0L, 0L, 0.0F, null, 6, 62);
                    topStops[0] = new ld.h_2(zero, new m3.p_2(transparent));
                    topStops[1] = new ld.h_2(one, new m3.p_2(black));
                    o3.e_2.r(scope, rc.b_2.s(topStops, top, a3.c_2.b(bottom, top, 0.07F, top), 8), 0L, 0L, 0.0F, null,
                            6, 62);
                }
                // The outline uses the shared glow colour.
                if (outlineWidth > 0.0F) {
                    o3.e_2.g(scope, colors.glow, 0L, outlineWidth, 9, 54);
                }
                scope.C().D().m();
            } finally {
                l9.u_2.t(drawContext, previousSize);
            }
            if (maskPreview == null) {
                // Without a usable mask a radial vignette softens the photo instead
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                float frameWidth = (!latest ? 0.7F : wideFraction) * width;
                float frameHeight = (!latest ? 0.62F : tallFraction) * height;
                float frameTop;
                if (latest) {
                    frameTop = height - frameHeight;
                } else {
                    frameTop = 0.0F;
                }
                float frameLeft;
                if (side == rightSide) {
                    frameLeft = width - frameWidth;
                } else {
                    frameLeft = 0.0F;
                }
                float frameRight = frameLeft + frameWidth;
                float frameBottom = frameTop + frameHeight;
                // The vignette stays opaque black out to 55% of the radius and then ramps to
                // transparent at the edge.
                ld.h_2[] stops = new ld.h_2[3];
                long black = m3.p_2.b;
                stops[0] = new ld.h_2(zero, new m3.p_2(black));
                Float middle = 0.55F;
                stops[1] = new ld.h_2(middle, new m3.p_2(black));
                long transparent = m3.p_2.g;
                stops[2] = new ld.h_2(one, new m3.p_2(transparent));
                // Packing and then unpacking the frame centre leaves centerX equal to the frame's
                // horizontal centre. The vertical centre is replaced below by 45% of the frame
                // height.
                long centerXBits = Float.floatToRawIntBits((frameRight - frameLeft) / 2.0F + frameLeft);
                float centerX = Float.intBitsToFloat((int) ((Float.floatToRawIntBits((frameBottom - frameTop) / 2.0F
                        + frameTop) & 0xffffffffL | centerXBits << 32) >> 32));
                float innerHeight = frameBottom - frameTop;
                // For a 1000 x 800 latest layer on the right, the frame is 760 x 560, the centre
                // is (620, 492) and the radius is 760 * 0.62, about 471.
                o3.e_2.r(scope,
                        rc.b_2.p(stops,
                        (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(0.45F * innerHeight + frameTop) & 0xffffffffL,
                        Math.max(frameRight - frameLeft, innerHeight) * 0.62F),
                        0L, 0L, 0.0F, null, 6, 62);
            }
        }
    }

    // Combines per-channel gain, a slight contrast boost and a saturation boost, scaled by amount
    public static final m3.r_2 lookColorFilter(BubbleLook look, float amount) {
        float red = a3.c_2.b(look.red, 1.0F, amount, 1.0F);
        float green = a3.c_2.b(look.green, 1.0F, amount, 1.0F);
        float blue = a3.c_2.b(look.blue, 1.0F, amount, 1.0F);
        // At amount 1, contrast is 1.07 and contrastOffset is (1 - 1.07) * 127.5, which is -8.925,
        // so mid-grey 127.5 stays fixed. At amount 0, contrast is 1 and the offset is 0.
        float contrast = 0.07000005F * amount + 1.0F;
        float contrastOffset = (1.0F - contrast) * 0.5F * 255.0F;
        float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F};
        // At amount 1, saturation is 1.05 and desaturation is -0.05, which pushes each channel
        // slightly away from the luminance.
        float saturation = 0.049999952F * amount + 1.0F;
        matrix[0] = 1.0F;
        matrix[1] = 0.0F;
        matrix[2] = 0.0F;
        matrix[3] = 0.0F;
        matrix[4] = 0.0F;
        matrix[5] = 0.0F;
        matrix[6] = 1.0F;
        matrix[7] = 0.0F;
        matrix[8] = 0.0F;
        matrix[9] = 0.0F;
        matrix[10] = 0.0F;
        matrix[11] = 0.0F;
        matrix[12] = 1.0F;
        matrix[13] = 0.0F;
        matrix[14] = 0.0F;
        matrix[15] = 0.0F;
        matrix[16] = 0.0F;
        matrix[17] = 0.0F;
        matrix[18] = 1.0F;
        matrix[19] = 0.0F;
        float desaturation = 1 - saturation;
        // The three weights 0.213, 0.715 and 0.072 add up to 1, so a grey pixel keeps its value
        // under the saturation matrix.
        float rWeight = 0.213F * desaturation;
        float gWeight = 0.715F * desaturation;
        float bWeight = desaturation * 0.072F;
        float m00 = rWeight + saturation;
        matrix[0] = m00;
        matrix[1] = gWeight;
        matrix[2] = bWeight;
        matrix[5] = rWeight;
        float m11 = gWeight + saturation;
        matrix[6] = m11;
        matrix[7] = bWeight;
        matrix[10] = rWeight;
        matrix[11] = gWeight;
        float m22 = bWeight + saturation;
        matrix[12] = m22;
        // scale holds the per-channel gain times contrast on the diagonal and the contrast offset
        // in the translation column. Alpha passes through unchanged.
        float[] scale = {red * contrast, 0.0F, 0.0F, 0.0F, contrastOffset, 0.0F, green * contrast, 0.0F, 0.0F,
                contrastOffset, 0.0F, 0.0F, blue * contrast, 0.0F, contrastOffset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        float s0 = scale[0];
        float s5 = scale[5];
        float s10 = scale[10];
        float s15 = scale[15];
        // The r values are the saturation matrix multiplied by scale, so gain and contrast act on
        // a colour first and saturation second.
        float r0 = 0.0F * s15 + (bWeight * s10 + (gWeight * s5 + m00 * s0));
        float s1 = scale[1];
        float s6 = scale[6];
        float s11 = scale[11];
        float s16 = scale[16];
        float r1 = 0.0F * s16 + (bWeight * s11 + (gWeight * s6 + m00 * s1));
        float s2 = scale[2];
        float s7 = scale[7];
        float s12 = scale[12];
        float s17 = scale[17];
        float r2 = 0.0F * s17 + (bWeight * s12 + (gWeight * s7 + m00 * s2));
        float s3 = scale[3];
        float s8 = scale[8];
        float s13 = scale[13];
        float s18 = scale[18];
        float r3 = 0.0F * s18 + (bWeight * s13 + (gWeight * s8 + m00 * s3));
        float s4 = scale[4];
        float s9 = scale[9];
        float s14 = scale[14];
        float s19 = scale[19];
        // Each translation term works out to offset * (diagonal + two weights), which is offset *
        // 1, so the contrast offset survives the saturation step unchanged.
        float r4 = 0.0F * s19 + (bWeight * s14 + (gWeight * s9 + m00 * s4)) + 0.0F;
        float r5 = 0.0F * s15 + (bWeight * s10 + (m11 * s5 + rWeight * s0));
        float r6 = 0.0F * s16 + (bWeight * s11 + (m11 * s6 + rWeight * s1));
        float r7 = 0.0F * s17 + (bWeight * s12 + (m11 * s7 + rWeight * s2));
        float r8 = 0.0F * s18 + (bWeight * s13 + (m11 * s8 + rWeight * s3));
        float r9 = 0.0F * s19 + (bWeight * s14 + (m11 * s9 + rWeight * s4)) + 0.0F;
        float r10 = 0.0F * s15 + (m22 * s10 + (gWeight * s5 + rWeight * s0));
        float r11 = 0.0F * s16 + (m22 * s11 + (gWeight * s6 + rWeight * s1));
        float r12 = 0.0F * s17 + (m22 * s12 + (gWeight * s7 + rWeight * s2));
        float r13 = 0.0F * s18 + (m22 * s13 + (gWeight * s8 + rWeight * s3));
        float r14 = 0.0F * s19 + (m22 * s14 + (gWeight * s9 + rWeight * s4)) + 0.0F;
        // The alpha row of the product equals scale's alpha row (0, 0, 0, 1, 0), and the alpha
        // column of the colour rows is 0, so alpha is never mixed into colour.
        float r15 = s15 * 1.0F + (s10 * 0.0F + (s5 * 0.0F + s0 * 0.0F));
        float r16 = s16 * 1.0F + (s11 * 0.0F + (s6 * 0.0F + s1 * 0.0F));
        float r17 = s17 * 1.0F + (s12 * 0.0F + (s7 * 0.0F + s2 * 0.0F));
        float r18 = s18 * 1.0F + (s13 * 0.0F + (s8 * 0.0F + s3 * 0.0F));
        float r19 = 1.0F * s19 + (s14 * 0.0F + (s9 * 0.0F + s4 * 0.0F)) + 0.0F;
        matrix[0] = r0;
        matrix[1] = r1;
        matrix[2] = r2;
        matrix[3] = r3;
        matrix[4] = r4;
        matrix[5] = r5;
        matrix[6] = r6;
        matrix[7] = r7;
        matrix[8] = r8;
        matrix[9] = r9;
        matrix[10] = r10;
        matrix[11] = r11;
        matrix[12] = r12;
        matrix[13] = r13;
        matrix[14] = r14;
        matrix[15] = r15;
        matrix[16] = r16;
        matrix[17] = r17;
        matrix[18] = r18;
        matrix[19] = r19;
        m3.r_2 filter = new m3.r_2(new ColorMatrixColorFilter(matrix));
        filter.b = matrix;
        return filter;
    }

    // Samples a small copy of the photo to derive per-channel gains that balance its colours
    public static final BubbleLook rememberLook(MessageBubbleState state, t2.r_2 composer) {
        m3.e_2 photo = state.photo;
        m3.e_2 mask = state.mask;
        List box = state.faceBox;
        // The look is recomputed when the photo, mask or face box changes, or when the slot still
        // equals t2.n_2.a. With no photo the look is neutral (1, 1, 1) with no preview.
        boolean invalid = composer.g(photo) | composer.g(mask) | composer.g(box);
        Object cached = composer.L();
        if (invalid || cached == t2.n_2.a) {
            float weight = 1.0F;
            if (photo == null) {
                cached = new BubbleLook(1.0F, 1.0F, 1.0F, null);
            } else {
                // A fixed 24 x 32 sample keeps the loop at 768 pixels whatever the photo size. The
                // mask is sampled at the same size so the pixel coordinates line up.
                Bitmap sample = Bitmap.createScaledBitmap(m3.g0_2.k(photo), 24, 32, true);
                Bitmap maskSample;
                if (mask != null) {
                    maskSample = Bitmap.createScaledBitmap(m3.g0_2.k(mask), 24, 32, true);
                } else {
                    maskSample = null;
                }
                // This box only needs four entries with a width and height above 0.02. Unlike
                // toValidBox it does not check the centre, so an off-centre face still steers
                // exposure.
                if (box == null || box.size() != 4 || !(((Number) box.get(2)).doubleValue() > 0.02)
                        || !(((Number) box.get(3)).doubleValue() > 0.02)) {
                    box = null;
                }
                int y = 0;
                float totalWeight = 0.0F;
                float sumRed = 0.0F;
                float sumGreen = 0.0F;
                float sumBlue = 0.0F;
                float boxCount = 0.0F;
                float boxLuma = 0.0F;
                while (y < 32) {
                    int x = 0;
                    while (x < 24) {
                        int pixel = sample.getPixel(x, y);
                        if (maskSample != null) {
                            // The mask pixel's alpha (top byte of the ARGB int) becomes the
                            // weight, so fully masked-out pixels add nothing to the colour sums.
                            // Without a mask every pixel weighs 1.
                            weight = (maskSample.getPixel(x, y) >>> 24 & 0xff) / 255.0F;
                        }
                        float pixelRed = (pixel >> 16 & 0xff) / 255.0F;
                        float pixelGreen = (pixel >> 8 & 0xff) / 255.0F;
                        float pixelBlue = (pixel & 0xff) / 255.0F;
                        sumRed = pixelRed * weight + sumRed;
                        sumGreen = pixelGreen * weight + sumGreen;
                        sumBlue = pixelBlue * weight + sumBlue;
                        totalWeight += weight;
                        // u and v are the pixel centres as fractions of the sample, for example x
                        // 0 gives 0.5 / 24, about 0.021. They are compared with the box in the
                        // same 0..1 units.
                        double u = (x + 0.5) / 24;
                        double v = (y + 0.5) / 32;
                        if (box != null) {
                            double boxLeft = ((Number) box.get(0)).doubleValue();
                            double boxLeftForRight = ((Number) box.get(0)).doubleValue();
                            if (u <= ((Number) box.get(2)).doubleValue() + boxLeftForRight && boxLeft <= u) {
                                double boxTop = ((Number) box.get(1)).doubleValue();
                                double boxTopForBottom = ((Number) box.get(1)).doubleValue();
                                if (v <= ((Number) box.get(3)).doubleValue() + boxTopForBottom && boxTop <= v) {
                                    boxCount += 1.0F;
                                    // Luma inside the box uses the 0.299, 0.587 and 0.114 weights,
                                    // so the exposure below follows the face rather than the whole
                                    // image.
                                    boxLuma = pixelBlue * 0.114F + (pixelGreen * 0.587F + pixelRed * 0.299F) + boxLuma;
                                }
                            }
                        }
                        x++;
                        weight = 1.0F;
                    }
                    y++;
                    weight = 1.0F;
                }
                // When every mask alpha is zero there is nothing to average, so the look falls
                // back to the neutral one instead of dividing by zero.
                if (totalWeight <= 0.0F) {
                    cached = new BubbleLook(1.0F, 1.0F, 1.0F, null);
                } else {
                    m3.e_2 preview = null;
                    float meanRed = sumRed / totalWeight;
                    float meanGreen = sumGreen / totalWeight;
                    float meanBlue = sumBlue / totalWeight;
                    float gray = (meanRed + meanGreen + meanBlue) / 3.0F;
                    // The face luma, or the weighted mean luma if no pixel fell in the box, is
                    // floored at 0.05 before dividing. For example a luma of 0.4 gives 0.52 / 0.4,
                    // which is 1.3, then passed to t7_2.b with 0.85 and 1.7.
                    float exposure = t7_2.b(0.52F
                            / Math.max(boxCount > 0.0F ? boxLuma / boxCount
                                    : 0.114F * meanBlue + (0.587F * meanGreen + 0.299F * meanRed), 0.05F), 0.85F,
                            1.7F);
                    if (mask != null) {
                        Bitmap maskBitmap = m3.g0_2.k(mask);
                        // The preview is a sixth of the mask size but at least 8 px per side. A
                        // 600 x 900 mask gives 100 x 150, and 30 x 30 gives 8 x 8.
                        Bitmap reduced = Bitmap.createScaledBitmap(maskBitmap, Math.max(8, maskBitmap.getWidth() / 6),
                                Math.max(8, maskBitmap.getHeight() / 6), true);
                        preview = new m3.e_2(reduced);
                    }
                    // Each channel's factor compares the mean grey with that channel's mean, so
                    // channels above grey get a factor below 1. Every factor is then multiplied by
                    // the same exposure.
                    cached = new BubbleLook(clampedRatio(gray, meanRed) * exposure,
                            clampedRatio(gray, meanGreen) * exposure, clampedRatio(gray, meanBlue) * exposure, preview);
                }
            }
            composer.g0(cached);
        }
        return (BubbleLook) cached;
    }

    /**
     * Takes the square root of target over value, with value floored at 0.02, and passes it to
     * t7_2.b with 0.88 and 1.14. For example grey 0.5 against a red mean of 0.6 gives sqrt(0.833),
     * which is about 0.913.
     */
    public static final float clampedRatio(float target, float value) {
        return t7_2.b((float) Math.sqrt(target / Math.max(value, 0.02F)), 0.88F, 1.14F);
    }

    // Places the photo inside the canvas; the second value tells whether it is mirrored
    public static final ld.h_2 computeBubbleRect(MessageBubbleState state, SwipeDirection side, boolean latest,
            float width, float height) {
        Float defaultEdge = 0.3F;
        m3.e_2 photo = state.photo;
        if (photo == null) {
            return null;
        }
        Bitmap bitmap = photo.a;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        // These frame fractions match drawBubble's: latest 76% x 70% at the bottom, back 70% x 62%
        // at the top, and flush right on the right side.
        float frameWidth = (latest ? 0.76F : 0.7F) * width;
        float frameHeight = (!latest ? 0.62F : 0.7F) * height;
        float frameTop;
        if (latest) {
            frameTop = height - frameHeight;
        } else {
            frameTop = 0.0F;
        }
        SwipeDirection rightSide = SwipeDirection.Right;
        float frameLeft;
        if (side == rightSide) {
            frameLeft = width - frameWidth;
        } else {
            frameLeft = 0.0F;
        }
        float frameRight = frameWidth + frameLeft;
        float frameBottom = frameHeight + frameTop;
        List box = toValidBox(state);
        if (box == null) {
            // Without a valid face box, the photo is framed as if a face covered [0.3, 0.2, 0.4,
            // 0.3], with its centre at (0.5, 0.35) of the image.
            box = mb_2.h(new Float[]{defaultEdge, 0.2F, 0.4F, defaultEdge});
        }
        Float yaw = state.yaw;
        float yawValue;
        if (yaw != null) {
            yawValue = yaw;
        } else {
            yawValue = 0.0F;
        }
        // Mirror the back photo when the face looks away from the centre
        boolean mirrored;
        // Only the back layer can be mirrored, and only when yaw exceeds 0.2 in the direction of
        // its own side. A missing yaw counts as 0, so it never mirrors.
        if (!latest && (side == rightSide && yawValue > 0.2F || side == SwipeDirection.Left && yawValue < -0.2F)) {
            mirrored = true;
        } else {
            mirrored = false;
        }
        // With a mask and a valid box, the photo is scaled so the face box height equals the glow
        // radius fraction of the canvas height, and the face centre is placed on the glow anchor.
        if (state.mask != null && toValidBox(state) != null) {
            // For an 800 px canvas, the back layer, a box height of 0.3 and a 1000 px image, scale
            // is 288 / 300, which is 0.96.
            float scale = (latest ? 0.5F : 0.36F) * height / (((Number) box.get(3)).floatValue() * imageHeight);
            float anchorX = (latest ? side == rightSide ? 0.62F : 0.38F : side == rightSide ? 0.72F : 0.28F) * width;
            float anchorY = (latest ? 0.58F : 0.3F) * height;
            float boxX = ((Number) box.get(0)).floatValue();
            float boxWidth = ((Number) box.get(2)).floatValue();
            float two = 2;
            float left = anchorX - (boxWidth / two + boxX) * imageWidth * scale;
            float boxY = ((Number) box.get(1)).floatValue();
            float top = anchorY - (((Number) box.get(3)).floatValue() / two + boxY) * imageHeight * scale;
            if (mirrored) {
                // Reflects the rectangle about the anchor x so the face centre stays on the anchor
                // after mirroring.
                left = two * anchorX - (imageWidth * scale + left);
            }
            l3.c_2 rect = new l3.c_2(left, top, imageWidth * scale + left, imageHeight * scale + top);
            Boolean flipped = mirrored;
            return new ld.h_2(rect, flipped);
        }
        // Without a usable mask, a crop of the frame's aspect is cut around the face and scaled so
        // it exactly fills the frame width.
        float frameInnerWidth = frameRight - frameLeft;
        float aspect = frameInnerWidth / (frameBottom - frameTop);
        // The crop is 2.6 face heights tall, limited to the image height, and falls back to the
        // full image width when too wide. For a 760 x 560 frame, an 800 x 1000 image and the
        // default box, 780 x 1058.6 is too wide, so the crop becomes 800 x 589.5.
        float cropHeight = Math.min(imageHeight, ((Number) box.get(3)).floatValue() * imageHeight * 2.6F);
        float cropWidth = cropHeight * aspect;
        if (cropWidth > imageWidth) {
            cropHeight = imageWidth / aspect;
            cropWidth = imageWidth;
        }
        float boxX = ((Number) box.get(0)).floatValue();
        float boxWidth = ((Number) box.get(2)).floatValue();
        float two = 2;
        float boxY = ((Number) box.get(1)).floatValue();
        float eyeLine = (((Number) box.get(3)).floatValue() * 0.4F + boxY) * imageHeight;
        float cropLeft = t7_2.b((boxWidth / two + boxX) * imageWidth - cropWidth / two, 0.0F, imageWidth - cropWidth);
        // The eye line (40% down the face box) sits 42% down the crop, and both crop edges are
        // kept inside the image. In the example, cropTop is 320 - 247.6, about 72.4, the scale is
        // 0.95, and the rect starts at (240, 171.2).
        float cropTop = t7_2.b(eyeLine - 0.42F * cropHeight, 0.0F, imageHeight - cropHeight);
        float scale = frameInnerWidth / cropWidth;
        float left = frameLeft - cropLeft * scale;
        float top = frameTop - cropTop * scale;
        if (mirrored) {
            // The packed value is unpacked straight back to the frame's centre x, and the
            // rectangle is reflected about it so the mirrored crop still covers the frame.
            left = Float.intBitsToFloat((int) (((long) Float.floatToRawIntBits((frameRight - frameLeft) / 2.0F + frameLeft) << 32
                    | Float.floatToRawIntBits((frameBottom - frameTop) / 2.0F + frameTop) & 0xffffffffL) >> 32)) * two
                    - (imageWidth * scale + left);
        }
        l3.c_2 rect = new l3.c_2(left, top, imageWidth * scale + left, imageHeight * scale + top);
        Boolean flipped = mirrored;
        return new ld.h_2(rect, flipped);
    }
}
