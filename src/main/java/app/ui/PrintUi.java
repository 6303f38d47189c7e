/*
 * Composable screens that play a contact's video messages as one continuous film, written directly
 * against the composer. Each function packs per-argument change bits into dirty ints, skips its
 * body when every slot reads unchanged, and keeps its state in remembered slots read in a fixed
 * order. ContactFilmSheet lays the messages end to end, picks a starting moment, and builds the
 * film, cursor, player, recorder and MessageRecord flags. FilmRollContent takes those same kinds
 * of objects and draws gestures, edge flash, controls, reactions and the bottom strip. FilmFrame
 * crops one board cell and ages it, applyPrintEffect builds the halftone-over-blur effect, and
 * markUnreadAsRead queues a read update.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.AppStateCompanion;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Reaction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.actions.MessageSyncer;
import app.ui2.CameraRecorder;
import app.ui2.ContactSummary;
import app.ui2.HorizontalSide;
import app.ui2.OverlayLayout;
import app.ui2.PlayerController;
import app.ui2.SignatureColors;

import playlist.FilmFocus;
import playlist.ItemPosition;
import playlist.MessageItem;
import playlist.MessageList;
import playlist.MessageRecord;
import playlist.MessageStore;

import units.TextUnits;

/**
 * Holds only static members; shaderFailed is the one piece of mutable state, shared by every
 * caller of applyPrintEffect.
 */
public abstract class PrintUi {

    // Set once the halftone shader fails to compile, so only the blur is used from then on.
    public static boolean shaderFailed;

    // Print look: a halftone newsprint shader chained over a blur, fading in with progress.
    public static void applyPrintEffect(float progress, a5.c_2 shape, float age, m3.h0_2 graphicsLayer) {
        // Opacity follows smoothStep of progress/0.3, so the layer is fully opaque from progress
        // 0.3 on. At progress 0.15 the input is 0.5 and the alpha 0.5; at 0.075 the input is 0.25
        // and the alpha about 0.156.
        graphicsLayer.setAlpha(smoothStep(progress / 0.3f));

        // The shape.z result for 1.25 is the smallest blur radius used, so even at progress 0 the
        // layer is blurred by at least this much.
        float minBlurPx = shape.z((float) 1.25d);
        // graphicsLayer.j0 packs two floats in one long: the upper 32 bits give the width here and
        // the lower 32 bits give the height on the next line, each turned back into a float by
        // Float.intBitsToFloat.
        float width = Float.intBitsToFloat((int) (graphicsLayer.j0 >> 32));
        float height = Float.intBitsToFloat((int) (graphicsLayer.j0 & 4294967295L));
        // unit is half of shape.b() and scales every length the shader works in: dot edge
        // softness, ragged edges, paper grain, blotch size and ink slip.
        float unit = shape.b() / 2.0f;
        // age is run through vb.w9_2.b with bounds 0 and 1, then scaled by 0.75. The result drives
        // both the dot cell size and the age uniform.
        float clamp = vb.w9_2.b(age, 0.0f, 1.0f) * 0.75f;
        // Dot cell size grows with progress and with age. With unit 1 and clamp 0, progress 1
        // gives (0.75 + 0.25) * 4.4 = 4.4 and progress 0 gives 0.25 * 4.4 = 1.1; with clamp 0.75
        // and progress 1 it is 2.4 * 0.75 + 4.4 = 6.2.
        float screenSize = ((0.75f * progress) + 0.25f) * (((2.4f * clamp) + 4.4f) * unit);
        // The blur scales with the cell and with progress but never drops below minBlurPx. With
        // the 4.4 cell at progress 1 the candidate is 0.4 * 4.4 * 1 = 1.76; at progress 0 it is 0,
        // so the floor applies.
        float blurRadius = Math.max(minBlurPx, 0.4f * screenSize * progress);
        // Built before the branch because every path uses it, either alone or as the inner stage
        // of the chain.
        RenderEffect createBlurEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP);

        androidx.compose.ui.graphics.AndroidRenderEffect dispatcher;
        // RuntimeShader exists only from API 33, and once shader construction has failed the flag
        // keeps later calls from trying again; in both cases the plain blur is used.
        if (Build.VERSION.SDK_INT < 33 || shaderFailed) {
            dispatcher = new androidx.compose.ui.graphics.AndroidRenderEffect(createBlurEffect);
        } else {
            Object shaderOrFailure;
            try {
                // A new shader is built on every call. For each ink (cyan, magenta, yellow, black)
                // it rotates the pixel into a dot grid of size cell and samples the frame at the
                // dot centre. It turns that colour into ink coverage and draws a soft, slightly
                // ragged round dot. The four coverages tint a paper colour that yellows with age
                // and toward the edges, and amount mixes the result with the original pixel.
                shaderOrFailure = new RuntimeShader("\nuniform shader image;\nuniform float amount;\nuniform float2 size;\nuniform float age;\nuniform float cell;\nuniform float unit;\n\nfloat2 turn(float2 v, float a) {\n    float c = cos(a);\n    float s = sin(a);\n    return float2(c * v.x - s * v.y, s * v.x + c * v.y);\n}\n\nfloat hash(float2 v) {\n    return fract(sin(dot(v, float2(12.9898, 78.233))) * 43758.5453);\n}\n\n// Soft, blotchy variation, for paper that took ink unevenly.\nfloat blotch(float2 v) {\n    float2 i = floor(v);\n    float2 f = fract(v);\n    f = f * f * (3.0 - 2.0 * f);\n    float a = hash(i);\n    float b = hash(i + float2(1.0, 0.0));\n    float c = hash(i + float2(0.0, 1.0));\n    float d = hash(i + float2(1.0, 1.0));\n    return mix(mix(a, b, f.x), mix(c, d, f.x), f.y);\n}\n\n// The inks wanted at a point: cyan, magenta, yellow, black, from a richer version of the frame.\nfloat4 inks(float2 at) {\n    half3 c = image.eval(clamp(at, float2(0.0), size)).rgb;\n    half l = dot(c, half3(0.299, 0.587, 0.114));\n    c = clamp(mix(half3(l), c, 1.2), 0.0, 1.0);\n    // Printing contrast: clean paper in the lights, solid ink in the darks, but never a hole.\n    c = 0.1 + 0.9 * smoothstep(0.0, 1.0, c);\n    float k = (1.0 - max(c.r, max(c.g, c.b))) * 0.7;\n    float d = max(1.0 - k, 0.001);\n    return float4((1.0 - c.r - k) / d, (1.0 - c.g - k) / d, (1.0 - c.b - k) / d, k);\n}\n\n// One ink's dot screen at an angle: how much of this point the dot covers.\nfloat screen(float2 p, float angle, int which, float2 drift) {\n    float2 q = turn(p + drift, angle);\n    float2 centre = (floor(q / cell) + 0.5) * cell;\n    float4 want = inks(turn(centre, -angle) - drift);\n    float v = which == 0 ? want.x : which == 1 ? want.y : which == 2 ? want.z : want.w;\n    // Ink on newsprint isn't exact: each dot a little bigger or smaller, its edge a little ragged.\n    float2 id = floor(q / cell) + float(which) * 17.0;\n    float r = sqrt(clamp(v, 0.0, 1.0)) * cell * (0.7 + 0.12 * (hash(id) - 0.5));\n    float rag = (hash(floor(p)) - 0.5) * 0.9 * unit;\n    return 1.0 - smoothstep(r - 0.9 * unit, r + 0.9 * unit, length(q - centre) + rag);\n}\n\nhalf4 main(float2 p) {\n    half3 original = image.eval(p).rgb;\n    // The inks drift out of register as it ages.\n    float slip = age * 1.8 * unit;\n    // The paper takes ink unevenly, more so with age.\n    float uneven = blotch(p / (40.0 * unit)) * 0.6 + blotch(p / (11.0 * unit)) * 0.4;\n    float density = (1.0 - 0.22 * age) * (0.9 + 0.2 * uneven);\n    float c = screen(p, 0.2618, 0, float2(slip, 0.0)) * density;\n    float m = screen(p, 1.309, 1, float2(-slip * 0.6, slip * 0.8)) * density;\n    float y = screen(p, 0.0, 2, float2(0.0, -slip)) * density;\n    float k = screen(p, 0.7854, 3, float2(0.0)) * (density * 0.9 + 0.1);\n    // Newsprint, warm, yellowing with time and toward the edges.\n    float2 q = p / size - 0.5;\n    float edge = smoothstep(0.3, 0.75, length(q * float2(1.0, 0.75)));\n    half3 paper = mix(half3(0.95, 0.925, 0.86), half3(0.9, 0.82, 0.66), clamp(age * 0.8 + edge * 0.35, 0.0, 1.0));\n    half3 ink = paper;\n    ink *= mix(half3(1.0), half3(0.0, 0.64, 0.88), c);\n    ink *= mix(half3(1.0), half3(0.93, 0.1, 0.5), m);\n    ink *= mix(half3(1.0), half3(1.0, 0.9, 0.05), y);\n    ink *= mix(half3(1.0), half3(0.12, 0.1, 0.1), k);\n    // Grain in the paper.\n    float fibre = hash(floor(p / max(unit, 1.0))) - 0.5;\n    ink += fibre * (0.035 + 0.05 * age);\n    return half4(mix(original, ink, amount), 1.0);\n}\n");
            } catch (Throwable e) {
                // Any Throwable from construction, including a shader compile error, is kept as a
                // failure value rather than thrown, so a bad shader costs one log line and falls
                // back to blur.
                shaderOrFailure = core.ResultKt.createFailure(e);
            }
            Throwable error = core.ResultKt.exceptionOrNull(shaderOrFailure);
            if (error != null) {
                // While the flag stays set, later calls skip this branch, so the error is logged
                // again only if something clears shaderFailed.
                Log.e("KindredPrint", "print shader", error);
                shaderFailed = true;
            }
            // A failure value becomes null here, which sends this call to the blur-only branch
            // below; the flag set above only affects later calls.
            RuntimeShader runtimeShader = (RuntimeShader) (shaderOrFailure instanceof kotlin.Result.Failure ? null : shaderOrFailure);
            if (runtimeShader != null) {
                // amount is progress bounded by vb.w9_2.b with 0 and 1. The shader mixes original
                // and ink by it, so at 0 the frame passes through unchanged.
                runtimeShader.setFloatUniform("amount", vb.w9_2.b(progress, 0.0f, 1.0f));
                // Width and height are floored at 1 because the shader divides the pixel position
                // by size for its edge yellowing.
                runtimeShader.setFloatUniform("size", Math.max(width, 1.0f), Math.max(height, 1.0f));
                // The shader's age is clamp times progress, so wear fades in with the print: clamp
                // 0.6 at progress 0.5 gives 0.3.
                runtimeShader.setFloatUniform("age", clamp * progress);
                // cell and unit must be in the same pixel space as the shader's coordinates, since
                // it compares dot radii in cell units with edge widths in unit.
                runtimeShader.setFloatUniform("cell", screenSize);
                runtimeShader.setFloatUniform("unit", unit);
                // createChainEffect(outer, inner) runs the inner effect first, so the blur is
                // applied before the shader, and the shader's image input sees the blurred frame.
                RenderEffect createChainEffect = RenderEffect.createChainEffect(RenderEffect.createRuntimeShaderEffect(runtimeShader, "image"), createBlurEffect);
                dispatcher = new androidx.compose.ui.graphics.AndroidRenderEffect(createChainEffect);
            } else {
                dispatcher = new androidx.compose.ui.graphics.AndroidRenderEffect(createBlurEffect);
            }
        }
        // Set on every call, replacing whatever effect the layer had, so callers can invoke this
        // each frame as progress and age change.
        graphicsLayer.setRenderEffect(dispatcher);
    }

    // The film body: gestures over the whole surface, the edge flash, the controls and the
    // bottom strip, plus the picker sheet while an index is chosen.
    public static final void FilmRollContent(MessageSyncer syncWorker, MessageList film, MessageStore cursor,
            PlayerController player, MessageRecord uiFlags, String contactId, float initialValue, List list,
            cf.c_2 messageLookup, CameraRecorder recordingController, boolean enabled, boolean permissionDenied, String closedBy, float fade,
            boolean interactive, SignatureColors signatureColors, cf.a_2 onStrip, cf.a_2 onPrimary,
            cf.a_2 onSecondary, cf.c_2 onStripPick, cf.c_2 onStripChange,
            cf.a_2 onTertiary, cf.c_2 onSwipeEnd, cf.c_2 onSwipe,
            t2.r_2 composer, int changed) {
        // Opens the restart group that is closed near the end; every branch between must leave the
        // composer's group nesting balanced.
        composer.startRestartGroup(-1670256784);
        // Each argument owns a three-bit slot. changedInstance or changed sets the upper bit (4,
        // 32, 256 ...) when the value differs and the lower one (2, 16, 128 ...) when it matches,
        // ORed over the caller's changed bits.
        int dirty = changed | (composer.changedInstance(syncWorker) ? 4 : 2) | (composer.changedInstance(film) ? 32 : 16)
                | (composer.changedInstance(cursor) ? 256 : 128);
        dirty |= composer.changed(uiFlags) ? 16384 : 8192;
        dirty |= composer.changed(contactId) ? 131072 : 65536;
        dirty |= composer.changed(initialValue) ? 1048576 : 524288;
        dirty |= composer.changedInstance(list) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(messageLookup) ? 67108864 : 33554432;
        dirty |= composer.changed(recordingController) ? 536870912 : 268435456;
        // 0xc00 fills the slot at bits 9 to 11 with a constant whose lower bit reads as unchanged,
        // so that slot never forces the body to run.
        int dirty1 = 0xc00 | (composer.changed(enabled) ? 4 : 2) | (composer.changed(fade) ? 32 : 16)
                | (composer.changed(interactive) ? 256 : 128) | (composer.changedInstance(onStrip) ? 16384 : 8192)
                | (composer.changedInstance(onPrimary) ? 131072 : 65536)
                | (composer.changedInstance(onSecondary) ? 1048576 : 524288)
                | (composer.changedInstance(onStripPick) ? 8388608 : 4194304)
                | (composer.changedInstance(onStripChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onTertiary) ? 536870912 : 268435456);
        // dirty2 carries four more slots: onSwipeEnd, onSwipe, permissionDenied and closedBy.
        int dirty2 = (composer.changedInstance(onSwipeEnd) ? 4 : 2) | (composer.changedInstance(onSwipe) ? 32 : 16)
                | (composer.changed(permissionDenied) ? 256 : 128) | (composer.changed(closedBy) ? 2048 : 1024);
        // 0x12492493 selects bit 0 plus the lower bit of all ten slots, and 306783378 is that mask
        // without bit 0, so equality means every slot matched. The body runs when any slot lacks
        // its same-bit in dirty or dirty1, or when dirty2 fails its 0x493 against 1170 check.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            // The Android view goes to the film gesture handler, the controls and the strip
            // content.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            a5.c_2 shape = (a5.c_2) composer.consume(platform.Locals.density);
            // Remembered slots are matched by call order: each rememberedValue read takes the next
            // slot, and the empty marker means first composition. Adding, removing or reordering
            // any of these blocks shifts every later slot.
            Object nextSlot = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.ComposerCompanion.empty;
            if (nextSlot == empty) {
                // Seeded from initialValue only on first composition; later changes to
                // initialValue do not reach valueState.
                nextSlot = t2.b_2.p(initialValue);
                composer.updateRememberedValue(nextSlot);
            }
            t2.x0_2 valueState = (t2.x0_2) nextSlot;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = t2.b_2.p(Boolean.TRUE);
                composer.updateRememberedValue(nextSlot2);
            }
            t2.x0_2 controlsVisible = (t2.x0_2) nextSlot2;
            // messageFor maps the current flags to a message and may return null. A null result
            // turns off the hint and the reaction row and makes the current-id key null.
            Message messageFor = cursor.messageFor(uiFlags);
            boolean hidden = uiFlags.hidden;
            boolean playing = uiFlags.playing;
            Boolean visible = (Boolean) controlsVisible.getValue();
            Boolean playingKey = playing;
            String str = messageFor != null ? messageFor.id : null;
            // (dirty & 0xe000) == 16384 means uiFlags' slot carries the changed bit, which
            // rebuilds the visibility task with the new flags.
            boolean flagsChanged = (dirty & 0xe000) == 16384;
            Object nextSlot3 = composer.rememberedValue();
            if (flagsChanged || nextSlot3 == empty) {
                nextSlot3 = new app.dispatch.CoroutineTask(uiFlags, controlsVisible, null, 13);
                composer.updateRememberedValue(nextSlot3);
            }
            kotlin.jvm.functions.Function2 visibilityTask = (kotlin.jvm.functions.Function2) nextSlot3;
            kotlin.coroutines.CoroutineContext effectContext = composer.getApplyCoroutineContext();
            // The visibility effect depends on three values: the controls' visibility, the playing
            // flag and the current message id. A change to any of them, or first composition,
            // builds a new LaunchedEffectImpl around the remembered task.
            boolean keysChanged = composer.changed(visible) | composer.changed(playingKey) | composer.changed(str);
            Object nextSlot4 = composer.rememberedValue();
            if (keysChanged || nextSlot4 == empty) {
                nextSlot4 = new androidx.compose.runtime.LaunchedEffectImpl(effectContext, visibilityTask);
                composer.updateRememberedValue(nextSlot4);
            }
            // Show the controls again whenever the current message changes.
            String currentId = messageFor != null ? messageFor.id : null;
            // Created once with the controls holder; only currentId, passed as the key, varies
            // between passes.
            Object nextSlot5 = composer.rememberedValue();
            if (nextSlot5 == empty) {
                nextSlot5 = new EffectTask(controlsVisible, null, 2);
                composer.updateRememberedValue(nextSlot5);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot5, currentId, composer);
            Object nextSlot6 = composer.rememberedValue();
            if (nextSlot6 == empty) {
                // pickIndex holds the picked index or null; a non-null value makes the picker
                // sheet appear after the box.
                nextSlot6 = t2.b_2.p(null);
                composer.updateRememberedValue(nextSlot6);
            }
            t2.x0_2 pickIndex = (t2.x0_2) nextSlot6;
            Object nextSlot7 = composer.rememberedValue();
            if (nextSlot7 == empty) {
                // edgeFlash holds a Pair or null; a non-null value shows the flash, and its first
                // component picks the side.
                nextSlot7 = t2.b_2.p(null);
                composer.updateRememberedValue(nextSlot7);
            }
            t2.x0_2 edgeFlash = (t2.x0_2) nextSlot7;
            kotlin.Pair flashValue = (kotlin.Pair) edgeFlash.getValue();
            Object nextSlot8 = composer.rememberedValue();
            if (nextSlot8 == empty) {
                nextSlot8 = new app.ui2.TimedResetTask(edgeFlash, null, 1);
                composer.updateRememberedValue(nextSlot8);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot8, flashValue, composer);
            // One value sets both the bottom strip's size argument and, through shape.z, the
            // stripPx the swipe handler receives, so the two stay in step.
            float stripHeight = 150;
            float stripPx = shape.z(stripHeight);
            // The gesture handlers get these holders rather than the raw values, so a handler can
            // be kept across passes while the values inside change.
            t2.x0_2 latestFlags = t2.b_2.t(uiFlags, composer);
            t2.x0_2 latestInteractive = t2.b_2.t(interactive, composer);
            t2.x0_2 latestRecording = t2.b_2.t(recordingController.isRecording(), composer);
            FillElement fill = androidx.compose.foundation.layout.c_2.b;
            boolean fadeChanged = (dirty1 & 0x70) == 32;
            Object nextSlot9 = composer.rememberedValue();
            if (fadeChanged || nextSlot9 == empty) {
                // Rebuilt only when fade's slot in dirty1 carries the changed bit ((dirty1 & 0x70)
                // == 32).
                nextSlot9 = new LayerBlock(5, fade);
                composer.updateRememberedValue(nextSlot9);
            }
            f3.p_2 layered = androidx.compose.ui.graphics.a_2.a(fill, (cf.c_2) nextSlot9);
            b4.n0_2 measurePolicy = t1.l_2.d(f3.c_2.V, false);
            // Node emission starts a node, creates it on insertion or reuses it, then applies
            // measure policy, locals, the compound-key hash and the modifier. The matching
            // end(true) comes after the bottom strip, so everything until then is a child of this
            // box.
            int hash = Long.hashCode(composer.compoundKeyHash);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(layered, composer);
            d4.b0_2 nodeFactory = d4.i.b;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t2.b_2.u(d4.i.e, measurePolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setHash = d4.i.f;
            // The hash is written only when inserting or when the remembered value differs from
            // it, so unchanged recompositions skip the write.
            if (composer.inserting || !df.j_2.a(composer.rememberedValue(), hash)) {
                a3.c_2.s(hash, composer, hash, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            // The film gesture handler is rebuilt when the holders, the view, the cursor or the
            // film change. For cursor and film, the dirty slot is checked first, and
            // changedInstance is called only if it does not already say changed.
            boolean gesturesChanged = composer.changed(latestInteractive) | composer.changed(latestFlags)
                    | composer.changedInstance(view) | ((dirty & 0x380) == 256 || composer.changedInstance(cursor));
            gesturesChanged = ((dirty & 0x70) == 32 || composer.changedInstance(film)) | gesturesChanged;
            Object nextSlot10 = composer.rememberedValue();
            if (gesturesChanged || nextSlot10 == empty) {
                app.ui2.CameraPointerHandler filmGestures = new app.ui2.CameraPointerHandler(view, cursor, player, film, latestInteractive, latestFlags,
                        edgeFlash, controlsVisible);
                composer.updateRememberedValue(filmGestures);
                nextSlot10 = filmGestures;
            }
            // The key given with each gesture handler is the constant Unit; only the handler
            // instance varies between passes.
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) nextSlot10;
            kotlin.Unit unit = pe.y_2.a;
            f3.p_2 withGestures = input.PointerInput.pointerInput(fill, unit, pointerInputEventHandler);
            // The swipe handler is rebuilt when interactivity, recording, stripPx or either swipe
            // callback changes. The callbacks are read from dirty2: (dirty2 & 0x70) == 32 for
            // onSwipe and (dirty2 & 0xe) == 4 for onSwipeEnd.
            boolean swipeChanged = composer.changed(latestInteractive) | composer.changed(latestRecording)
                    | (dirty2 & 0x70) == 32 | composer.changed(stripPx) | (dirty2 & 0xe) == 4;
            Object nextSlot11 = composer.rememberedValue();
            if (swipeChanged || nextSlot11 == empty) {
                nextSlot11 = new app.ui2.PointerGestureHandler(latestInteractive, latestRecording, onSwipe, stripPx, onSwipeEnd);
                composer.updateRememberedValue(nextSlot11);
            }
            t1.l_2.a(input.PointerInput.pointerInput(withGestures, unit, (PointerInputEventHandler) nextSlot11), composer, 0);

            // The edge flash, on the side the last swipe went.
            boolean flashShown = (kotlin.Pair) edgeFlash.getValue() != null;
            k1.n0_2 flashEnter = k1.i0_2.b(l1.d_2.n(120, 6, null), 2);
            k1.o0_2 flashExit = k1.i0_2.c(l1.d_2.n(320, 6, null), 2);
            kotlin.Pair flash = (kotlin.Pair) edgeFlash.getValue();
            // No flash falls back to 1, so only a Pair whose first component is negative picks
            // f3.c_2.Y; zero, positive or null pick f3.c_2.a0. Example: (-1, x) gives Y and (1, x)
            // gives a0.
            f3.h_2 flashSide = (flash != null ? ((Number) flash.getFirst()).intValue() : 1) < 0
                    ? f3.c_2.Y : f3.c_2.a0;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            f3.p_2 modifier = f3.m_2.a;
            androidx.compose.animation.b_2.b(flashShown,
                    androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, flashSide), 36, 0.0F, 2), flashEnter,
                    flashExit, null, b3.k_2.d(1418481230, new app.dispatch.StateContent(1, edgeFlash),
                    composer), composer, 200064, 16);
            // The hint appears only while paused, not hidden and on a message. Paused on a message
            // with hidden false shows it; starting playback hides it.
            boolean hintShown = !playing && !hidden && messageFor != null;
            k1.n0_2 hintEnter = k1.i0_2.b(l1.d_2.n(200, 6, null), 2);
            k1.o0_2 hintExit = k1.i0_2.c(l1.d_2.n(300, 6, null), 2);
            androidx.compose.animation.b_2.b(hintShown, boxScope.a(modifier, f3.c_2.Z), hintEnter, hintExit,
                    null, new app.ui2.RecordingContent(0), composer, 200064, 16);
            // Two nested replace groups. The outer depends on having a visible message, the inner
            // on resolving both the item position and the fresh message. Each branch opens exactly
            // one group per level, so the two end(false) calls always balance.
            if (messageFor != null && !hidden) {
                composer.startReplaceGroup(1320143353);
                // findItem maps the film-wide position to an item and an offset within it; the
                // offset in seconds becomes milliseconds for the reaction row.
                ItemPosition positionAt = film.findItem(uiFlags.position);
                // The message is fetched again through messageLookup rather than taken from
                // messageFor, so the row shows that lookup's reactions.
                Message message = (Message) messageLookup.invoke(messageFor.id);
                if (positionAt != null && message != null) {
                    composer.startReplaceGroup(-373052242);
                    // Example: 2.35 seconds into a message becomes (long) 2350.0 = 2350 ms; the
                    // cast drops any fraction of a millisecond.
                    app.ui2.RecordingComponents.reactionRow(message.reactions, (long) (positionAt.seconds * 1000), composer, 0);
                } else {
                    composer.startReplaceGroup(1278607724);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1278607724);
            }
            composer.end(false);
            // Controls show when the visible flag is set or playback is paused, and the film is
            // not hidden. Playing with the flag cleared hides them; pausing brings them back even
            // if the flag stays false; hidden overrides both.
            androidx.compose.animation.b_2.b(((Boolean) controlsVisible.getValue() || !playing) && !hidden, null,
                    k1.i0_2.b(l1.d_2.n(320, 6, null), 2),
                    k1.i0_2.c(l1.d_2.n(700, 6, null), 2), null,
                    b3.k_2.d(-407086138,
                    new app.ui2.CallControlsContent(recordingController, onPrimary, cursor, uiFlags, contactId, enabled, onSecondary,
                    film, messageFor, view, syncWorker, player, onTertiary, messageLookup, controlsVisible, valueState),
                    composer), composer, 200064, 18);

            // The bottom strip, over a gradient from clear to shade.
            f3.p_2 bottom = boxScope.a(modifier, f3.c_2.c0).f(androidx.compose.foundation.layout.c_2.a);
            // Two-stop vertical gradient, from fully transparent at the top to colorError at 55%
            // alpha at the bottom, under the strip's content.
            graphics.Color[] colors = new graphics.Color[2];
            long clear = graphics.Color.TRANSPARENT;
            colors[0] = new graphics.Color(clear);
            long shade = graphics.Color.withAlpha(app.ui2.BrandColors.colorError, 0.55F);
            colors[1] = new graphics.Color(shade);
            // The strip content receives shape cast to density.Density, so the density local must
            // hold an object of that type or the cast throws.
            t1.c_2.a(androidx.compose.foundation.layout.c_2.b(
                    t1.c_2.f(androidx.compose.foundation.a_2.a(bottom,
                    brushes.Brushes.verticalGradient(kotlin.collections.ArraysKt.toList(colors)), null, 6)), stripHeight), null,
                    b3.k_2.d(1907780428,
                    new app.ui2.ConversationInputContent((density.Density) shape, recordingController, film, permissionDenied, closedBy, cursor, uiFlags, latestInteractive,
                    latestRecording, view, onStripChange, enabled, onStrip, list, onStripPick, pickIndex, messageLookup,
                    signatureColors), composer), composer, 3072);
            // Closes the box node opened above. The picker sheet below is emitted after it, as a
            // sibling rather than a child.
            composer.end(true);
            // The sheet exists only while pickIndex is non-null, so whatever sets it back to null
            // removes the sheet on the next pass.
            Integer picked = (Integer) pickIndex.getValue();
            if (picked != null) {
                composer.startReplaceGroup(-1409102058);
                long sheetColor = app.ui2.AppTheme.currentColors(composer).bg;
                q2.u1_2 sheetState = q2.k0_2.f(composer, 6, 2);
                Object nextSlot12 = composer.rememberedValue();
                if (nextSlot12 == empty) {
                    // Created once and given as the sheet's first argument, built around
                    // pickIndex.
                    nextSlot12 = new app.dispatch.ValueSetter(pickIndex, 16);
                    composer.updateRememberedValue(nextSlot12);
                }
                q2.k0_2.a((cf.a_2) nextSlot12, null, sheetState, 0.0F, false, null,
                        sheetColor, 0L, 0.0F, 0L, null, null, null,
                        b3.k_2.d(2059426729, new app.ui2.ReactionSheetContent(onStripPick, syncWorker, picked, list, pickIndex),
                        composer), composer, 6, 8122);
            } else {
                composer.startReplaceGroup(-1460029230);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it gets a ScanFormContent carrying every argument and the
        // original changed value rather than the computed dirty bits, so a rerun starts its
        // comparisons afresh.
        runtime.ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.ui2.ScanFormContent(syncWorker, film, cursor, player, uiFlags, contactId,
                    initialValue, list, messageLookup, recordingController, enabled, permissionDenied, closedBy, fade, interactive, signatureColors,
                    onStrip, onPrimary, onSecondary, onStripPick, onStripChange, onTertiary, onSwipeEnd, onSwipe, changed));
        }
    }

    // A contact's film: open on the first unread moment, the screen for one person.
    public static final void ContactFilmSheet(MessageSyncer syncWorker, String contactId,
            l3.c_2 dateFrontier, cf.c_2 onDismiss, cf.a_2 onClosed,
            t2.r_2 composer, int changed) {
        // Restart group closed either in the missing-contact branch or after the main body; both
        // paths must reach endRestartGroup.
        composer.startRestartGroup(-1095329030);
        // Five slots: syncWorker, contactId, dateFrontier, onDismiss and onClosed. With 0x2493
        // against 9362, the body is skipped only when all five report unchanged and bit 0 is
        // clear.
        int dirty = changed | (composer.changedInstance(syncWorker) ? 4 : 2) | (composer.changed(contactId) ? 32 : 16)
                | (composer.changed(dateFrontier) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onClosed) ? 16384 : 8192);
        runtime.ScopeUpdate endRestartGroup;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // appState is the holder built by t2.b_2.j from the store's state; each getValue below
            // reads it anew.
            t2.x0_2 appState = t2.b_2.j(syncWorker.store.state, composer);
            // A contact that no longer exists ends the screen instead of showing an empty film.
            Contact contact = ((AppState) appState.getValue()).findContact(contactId);
            kotlin.Unit unit = pe.y_2.a;
            runtime.EmptyMarker empty = runtime.ComposerCompanion.empty;
            if (contact == null) {
                // The contact is gone: close the sheet.
                composer.startReplaceGroup(-2080325050);
                // (dirty & 0xe000) == 16384 is onClosed's changed bit, so a new onClosed builds a
                // new close task.
                boolean closeChanged = (dirty & 0xe000) == 16384;
                Object nextSlot = composer.rememberedValue();
                if (closeChanged || nextSlot == empty) {
                    nextSlot = new EffectTask(onClosed, null, 3);
                    composer.updateRememberedValue(nextSlot);
                }
                t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot, unit, composer);
                // The replace group must close before endRestartGroup. The early return still
                // hands the scope a ConversationScreenContent, here with tag 1, so this path also
                // keeps its rerun content.
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new app.ui2.ConversationScreenContent(syncWorker, contactId, dateFrontier, onDismiss,
                            onClosed, changed, 1));
                }
                return;
            }
            // The present-contact path opens and immediately closes its own replace group with a
            // different key, so both paths leave one group at this position.
            composer.startReplaceGroup(-2086237432);
            composer.end(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            a5.c_2 shape = (a5.c_2) composer.consume(platform.Locals.density);
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == empty) {
                // The coroutine scope is remembered once and shared by the close action, the
                // dismiss coroutine and the card content.
                nextSlot = t2.b_2.k(composer);
                composer.updateRememberedValue(nextSlot);
            }
            kotlinx.coroutines.CoroutineScope clock = (kotlinx.coroutines.CoroutineScope) nextSlot;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                // The message list is taken once, on first composition. Later changes to the
                // contact's messages do not rebuild list, film, cursor or focus while this stays
                // composed; status and sides are read fresh on each pass instead.
                nextSlot2 = ((AppState) appState.getValue()).getMessagesForContact(contactId);
                composer.updateRememberedValue(nextSlot2);
            }
            List list = (List) nextSlot2;
            Object nextSlot3 = composer.rememberedValue();
            double noStart = 0.0;
            if (nextSlot3 == empty) {
                // Lay the messages end to end, each at least a second long.
                Iterable iterable = (Iterable) list;
                ArrayList items = new ArrayList<>(qe.n_2.d(iterable, 10));
                double start = 0.0;
                for (Message message : (Iterable<Message>) iterable) {
                    // Durations are in milliseconds; each item lasts its duration in seconds but
                    // never under one second. Example: 450 ms, 2500 ms and 0 ms give items
                    // starting at 0, 1.0 and 3.5 and lasting 1.0, 2.5 and 1.0.
                    double length = Math.max(1.0, message.durationMs / 1000.0);
                    items.add(new MessageItem(message, start, length));
                    start += length;
                }
                nextSlot3 = new MessageList(items);
                composer.updateRememberedValue(nextSlot3);
            }
            MessageList film = (MessageList) nextSlot3;
            Object nextSlot4 = composer.rememberedValue();
            if (nextSlot4 == empty) {
                // The cursor is built around the same film instance and is remembered alongside
                // it.
                nextSlot4 = new MessageStore(film);
                composer.updateRememberedValue(nextSlot4);
            }
            MessageStore cursor = (MessageStore) nextSlot4;
            Object nextSlot5 = composer.rememberedValue();
            if (nextSlot5 == empty) {
                // Start at the first unread incoming message, else at my last message, else at the end.
                double total = film.totalDuration;
                Message firstUnread = null;
                for (Object item : (Iterable) list) {
                    Message message = (Message) item;
                    // Only incoming messages with status New count, and the first in list order
                    // wins.
                    if (!message.outgoing && message.status == app.state.MessageStatus.New) {
                        firstUnread = message;
                        break;
                    }
                }
                if (firstUnread != null) {
                    Double start = film.startOf(firstUnread.id);
                    // A missing start falls back to 0 for an unread message, but to the total
                    // duration for an outgoing one.
                    double at = start != null ? start.doubleValue() : noStart;
                    nextSlot5 = new FilmFocus(true, at, true);
                } else {
                    Message last = (Message) kotlin.collections.CollectionsKt.lastOrNull(list);
                    if (last != null && last.outgoing) {
                        Double start = film.startOf(last.id);
                        double at = start != null ? start.doubleValue() : total;
                        nextSlot5 = new FilmFocus(false, at, false);
                    } else {
                        nextSlot5 = new FilmFocus(false, total, false);
                    }
                }
                composer.updateRememberedValue(nextSlot5);
            }
            FilmFocus filmFocus = (FilmFocus) nextSlot5;
            List current = ((AppState) appState.getValue()).getMessagesForContact(contactId);
            // Upload status is derived from the current messages, not the remembered list, so it
            // follows sends made after opening.
            bubble.BubbleState turnState = status.StatusResolver.uploadStatusOf(current);
            Object nextSlot6 = composer.rememberedValue();
            if (nextSlot6 == empty) {
                SignatureColors defaultSignature = SignatureColors.DEFAULT;
                // The palette is computed once from the contact and state at first composition.
                nextSlot6 = app.ui2.ScreenActionsKt.contactPalette((AppState) appState.getValue(), contact);
                composer.updateRememberedValue(nextSlot6);
            }
            SignatureColors signatureColors = (SignatureColors) nextSlot6;
            AppState state = (AppState) appState.getValue();
            int graphBits = dirty & 0xe;
            AppStateCompanion companion = AppState.Companion;
            // graphBits is syncWorker's slot from dirty, passed on with 0x48 as the callee's
            // changed bits. The pair's first element is the right side's summary and the second
            // the left side's.
            kotlin.Pair sides = app.ui2.CallUiHelpers.buildMessagePair(syncWorker, state, contact, composer, graphBits | 0x48);
            ContactSummary rightSide = (ContactSummary) sides.getFirst();
            ContactSummary leftSide = (ContactSummary) sides.getSecond();
            Message rightLatest = rightSide.message;
            long rightAt = rightLatest != null ? rightLatest.createdAt : 0L;
            Message leftLatest = leftSide.message;
            // A side without a latest message counts as time 0, and a tie goes to the right. Right
            // 1000 and left 1000 give true; right missing and left 5 give false; both missing give
            // true.
            boolean rightNewer = rightAt >= (leftLatest != null ? leftLatest.createdAt : 0L);
            Object nextSlot7 = composer.rememberedValue();
            if (nextSlot7 == empty) {
                // The shown side starts on the right when the focus was an unread message and on
                // the left otherwise; after that, only writes to onRight move it.
                nextSlot7 = t2.b_2.p(filmFocus.unread);
                composer.updateRememberedValue(nextSlot7);
            }
            t2.x0_2 onRight = (t2.x0_2) nextSlot7;
            ContactSummary shownSide;
            if ((Boolean) onRight.getValue()) {
                shownSide = rightSide;
            } else {
                shownSide = leftSide;
            }
            HorizontalSide swipeDirection = ((Boolean) onRight.getValue()).booleanValue() ? HorizontalSide.Right : HorizontalSide.Left;
            // newerShown is true when the shown side is the one with the newer latest message;
            // showing right while rightNewer is false gives false.
            boolean newerShown = ((Boolean) onRight.getValue()).booleanValue() == rightNewer;
            OverlayLayout borderStyle = app.ui2.ChatBubbleKt.rememberLook(shownSide, composer);
            Object nextSlot8 = composer.rememberedValue();
            if (nextSlot8 == empty) {
                // One player per composition, built on the film captured at first composition.
                nextSlot8 = new PlayerController(context, syncWorker, film);
                composer.updateRememberedValue(nextSlot8);
            }
            PlayerController player = (PlayerController) nextSlot8;
            Object nextSlot9 = composer.rememberedValue();
            float zero = 0.0F;
            if (nextSlot9 == empty) {
                // openProgress and dragOffset are l1.c_2 values seeded with 0; the open task
                // receives openProgress cast to Animatable.
                nextSlot9 = l1.d_2.a(0.0F);
                composer.updateRememberedValue(nextSlot9);
            }
            l1.c_2 openProgress = (l1.c_2) nextSlot9;
            Object nextSlot10 = composer.rememberedValue();
            if (nextSlot10 == empty) {
                nextSlot10 = l1.d_2.a(0.0F);
                composer.updateRememberedValue(nextSlot10);
            }
            l1.c_2 dragOffset = (l1.c_2) nextSlot10;
            Object nextSlot11 = composer.rememberedValue();
            if (nextSlot11 == empty) {
                nextSlot11 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot11);
            }
            t2.x0_2 settled = (t2.x0_2) nextSlot11;
            Object nextSlot12 = composer.rememberedValue();
            if (nextSlot12 == empty) {
                nextSlot12 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot12);
            }
            t2.x0_2 cameraOpen = (t2.x0_2) nextSlot12;
            Object nextSlot13 = composer.rememberedValue();
            if (nextSlot13 == empty) {
                nextSlot13 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot13);
            }
            t2.x0_2 sheetExpanded = (t2.x0_2) nextSlot13;
            // The close action is rebuilt on a new onClosed ((dirty & 0xe000) == 16384) or
            // onDismiss ((dirty & 0x1c00) == 2048), or when the scope or either animatable
            // instance changes.
            boolean closeChanged = (dirty & 0xe000) == 16384 | ((dirty & 0x1c00) == 2048 | composer.changedInstance(clock)
                    | composer.changedInstance(dragOffset) | composer.changedInstance(openProgress));
            Object nextSlot14 = composer.rememberedValue();
            if (closeChanged || nextSlot14 == empty) {
                CloseAction closeAction = new CloseAction(onDismiss, clock, dragOffset, openProgress, onClosed, settled, cameraOpen);
                composer.updateRememberedValue(closeAction);
                nextSlot14 = closeAction;
            }
            cf.a_2 close = (cf.a_2) nextSlot14;
            Object nextSlot15 = composer.rememberedValue();
            if (nextSlot15 == empty) {
                nextSlot15 = t2.b_2.p(null);
                composer.updateRememberedValue(nextSlot15);
            }
            t2.x0_2 scrubPosition = (t2.x0_2) nextSlot15;
            Object nextSlot16 = composer.rememberedValue();
            if (nextSlot16 == empty) {
                nextSlot16 = t2.b_2.p(null);
                composer.updateRememberedValue(nextSlot16);
            }
            t2.x0_2 pendingJump = (t2.x0_2) nextSlot16;
            Object nextSlot17 = composer.rememberedValue();
            if (nextSlot17 == empty) {
                nextSlot17 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot17);
            }
            t2.x0_2 dragging = (t2.x0_2) nextSlot17;
            Object nextSlot18 = composer.rememberedValue();
            if (nextSlot18 == empty) {
                nextSlot18 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot18);
            }
            t2.x0_2 capturing = (t2.x0_2) nextSlot18;
            Object nextSlot19 = composer.rememberedValue();
            if (nextSlot19 == empty) {
                nextSlot19 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot19);
            }
            t2.x0_2 recordingActive = (t2.x0_2) nextSlot19;
            boolean sentChanged = composer.changed(close);
            Object nextSlot20 = composer.rememberedValue();
            if (sentChanged || nextSlot20 == empty) {
                // onSent is an ActionWrapper around close, rebuilt whenever close changes.
                nextSlot20 = new ActionWrapper(close, 1);
                composer.updateRememberedValue(nextSlot20);
            }
            cf.a_2 onSent = (cf.a_2) nextSlot20;
            Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The recorder is created once, so it is given the holder latestOnSent, through
            // ValueSetter, rather than the onSent of the first pass.
            t2.x0_2 latestOnSent = t2.b_2.t(onSent, composer);
            Object nextSlot21 = composer.rememberedValue();
            if (nextSlot21 == empty) {
                app.ui.SendCallback forwardSent = new app.dispatch.ValueSetter(latestOnSent, 6);
                nextSlot21 = new CameraRecorder(syncWorker, contact, context2, forwardSent);
                composer.updateRememberedValue(nextSlot21);
            }
            CameraRecorder recordingController = (CameraRecorder) nextSlot21;
            Object nextSlot22 = composer.rememberedValue();
            if (nextSlot22 == empty) {
                nextSlot22 = new TaggedLambda(25, recordingController);
                composer.updateRememberedValue(nextSlot22);
            }
            // Registered through t2.b_2.c with Unit as its key and the recorder captured in
            // TaggedLambda.
            t2.b_2.c(unit, (kotlin.jvm.functions.Function1) nextSlot22, composer);
            Object nextSlot23 = composer.rememberedValue();
            if (nextSlot23 == empty) {
                nextSlot23 = new app.dispatch.ValueSetter(capturing, 17);
                composer.updateRememberedValue(nextSlot23);
            }
            // onFinished is reassigned on every pass, always to the same remembered ValueSetter
            // around capturing.
            recordingController.onFinished = (functions.Action) nextSlot23;
            // While scrubbing, the scrub position wins over the player's.
            Double scrub = (Double) scrubPosition.getValue();
            double position;
            if (scrub != null) {
                position = scrub;
            } else {
                PlayerController playerPosition = player;
                // Without a scrub, the position is read straight from the player's double state
                // record (getProgress).
                position = playerPosition.getProgress();
            }
            // moving is true while the player loads or a drag is under way; recording counts both
            // an active recorder and the capturing flag.
            boolean moving = (Boolean) player.loading.getValue() || (Boolean) dragging.getValue();
            boolean scrubbing = (Double) scrubPosition.getValue() != null;
            boolean recording = recordingController.isRecording() || (Boolean) capturing.getValue();
            // A new MessageRecord is built on every pass. cursor.update returns a flag that gates
            // wantCamera and is one of the values that rebuild the sync check.
            MessageRecord uiFlags = new MessageRecord(position, moving, scrubbing, recording);
            boolean updated = cursor.update(uiFlags);
            boolean syncChanged = composer.changedInstance(openProgress) | composer.changed(updated)
                    | composer.changedInstance(cursor) | composer.changed(uiFlags);
            Object nextSlot24 = composer.rememberedValue();
            if (syncChanged || nextSlot24 == empty) {
                nextSlot24 = new app.ui2.RecordingPermissionCheck(openProgress, updated, cursor, uiFlags, settled, onRight);
                composer.updateRememberedValue(nextSlot24);
            }
            t2.b_2.g((kotlin.jvm.functions.Function0) nextSlot24, composer);
            Object nextSlot25 = composer.rememberedValue();
            if (nextSlot25 == empty) {
                // 0 is PackageManager.PERMISSION_GRANTED. The check runs once, on first
                // composition; after that, only code holding cameraAllowed changes it.
                nextSlot25 = t2.b_2.p(context.checkSelfPermission("android.permission.CAMERA") == 0);
                composer.updateRememberedValue(nextSlot25);
            }
            t2.x0_2 cameraAllowed = (t2.x0_2) nextSlot25;
            Object nextSlot26 = composer.rememberedValue();
            if (nextSlot26 == empty) {
                nextSlot26 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot26);
            }
            t2.x0_2 permissionAsked = (t2.x0_2) nextSlot26;
            g.e_2 contract = new g.e_2(1);
            boolean resultChanged = composer.changedInstance(context) | composer.changed(recordingController);
            Object nextSlot27 = composer.rememberedValue();
            if (resultChanged || nextSlot27 == empty) {
                // The permission result handler gets the context, the recorder and the four flags
                // it works with.
                nextSlot27 = new PermissionResult(context, recordingController, cameraAllowed, permissionAsked, capturing,
                        recordingActive);
                composer.updateRememberedValue(nextSlot27);
            }
            d.f_2 launcher = vb.v_2.a(contract, (cf.c_2) nextSlot27, composer);
            // If update is false, the result is false. With the camera open, it is true when
            // permission is held or the sheet has not settled. With the camera closed, it is true
            // once openProgress passes 0.5, so 0.6 gives true and 0.5 gives false.
            boolean wantCamera = updated && (((Boolean) cameraOpen.getValue()).booleanValue()
                    ? ((Boolean) cameraAllowed.getValue()).booleanValue() || !currentFlag(settled)
                    : ((Number) openProgress.d()).floatValue() > 0.5F);
            Boolean wantCameraKey = wantCamera;
            boolean cameraChanged = composer.changed(wantCamera) | composer.changedInstance(launcher);
            Object nextSlot28 = composer.rememberedValue();
            if (cameraChanged || nextSlot28 == empty) {
                // Rebuilt when wantCamera or the launcher instance changes, and passed with
                // wantCamera as its key.
                nextSlot28 = new app.ui2.PermissionRequestEffect(wantCamera, recordingController, launcher, permissionAsked, cameraAllowed, null);
                composer.updateRememberedValue(nextSlot28);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot28, wantCameraKey, composer);
            Boolean active = (Boolean) recordingActive.getValue();
            Object recordingState = recordingController.recordingState.getValue();
            boolean viewChanged = composer.changed(recordingController) | composer.changedInstance(view);
            Object nextSlot29 = composer.rememberedValue();
            if (viewChanged || nextSlot29 == empty) {
                nextSlot29 = new SuspendTask(recordingController, view, recordingActive, null, 4);
                composer.updateRememberedValue(nextSlot29);
            }
            // Two keys here: the recordingActive flag and the recorder's state value.
            t2.b_2.f(active, recordingState, (kotlin.jvm.functions.Function2) nextSlot29, composer);
            // Rebuilt on a new appState holder, a new syncWorker (graphBits == 4) or a new
            // contactId (idBits == 32).
            boolean watchedChanged = composer.changed(appState) | (graphBits == 4 || composer.changedInstance(syncWorker));
            int idBits = dirty & 0x70;
            watchedChanged = watchedChanged | idBits == 32;
            Object nextSlot30 = composer.rememberedValue();
            if (watchedChanged || nextSlot30 == empty) {
                nextSlot30 = new app.dispatch.ContactAction(syncWorker, appState, contactId, 9);
                composer.updateRememberedValue(nextSlot30);
            }
            // Assigned on every pass, so the player holds the ContactAction from the latest
            // rebuild.
            player.onChange = (cf.c_2) nextSlot30;
            Object nextSlot31 = composer.rememberedValue();
            if (nextSlot31 == empty) {
                nextSlot31 = (cf.a_2) () -> {
                    // On finish the player seeks to its end. This lambda is created once and
                    // reassigned to onFinish on every pass.
                    player.seekToEnd();
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(nextSlot31);
            }
            player.onFinish = (cf.a_2) nextSlot31;
            // The open task is rebuilt when the worker, contactId, film, contact or openProgress
            // change, and is passed with Unit as its key.
            boolean openChanged = (graphBits == 4 || composer.changedInstance(syncWorker)) | idBits == 32
                    | composer.changedInstance(film) | composer.changed(contact) | composer.changedInstance(openProgress);
            Object nextSlot32 = composer.rememberedValue();
            if (openChanged || nextSlot32 == empty) {
                app.feed.PhotoImportTask filmOpenTask = new app.feed.PhotoImportTask(syncWorker, contactId, film, filmFocus, player, contact,
                        (androidx.compose.animation.core.Animatable) openProgress, settled, cameraOpen);
                composer.updateRememberedValue(filmOpenTask);
                nextSlot32 = filmOpenTask;
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot32, unit, composer);
            Object nextSlot33 = composer.rememberedValue();
            if (nextSlot33 == empty) {
                // Keyed by the player instance, which is itself remembered once.
                nextSlot33 = new app.dispatch.SuspendTask(player, null, 2);
                composer.updateRememberedValue(nextSlot33);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot33, player, composer);
            boolean disposeChanged = composer.changed(appState) | (graphBits == 4 || composer.changedInstance(syncWorker))
                    | idBits == 32 | composer.changedInstance(film);
            Object nextSlot34 = composer.rememberedValue();
            if (disposeChanged || nextSlot34 == empty) {
                // FilmReleaseEffect takes the player, film, worker, state holder and contactId,
                // and is registered through t2.b_2.c with Unit as its key.
                FilmReleaseEffect actionFunction = new FilmReleaseEffect(player, film, syncWorker,
                        appState, contactId, 3);
                composer.updateRememberedValue(actionFunction);
                nextSlot34 = actionFunction;
            }
            t2.b_2.c(unit, (kotlin.jvm.functions.Function1) nextSlot34, composer);
            // The lifecycle comes from the LifecycleOwner local; a different lifecycle rebuilds
            // the hook with it and the player.
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(n6.c_2.a)).getLifecycle();
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            Object nextSlot35 = composer.rememberedValue();
            if (lifecycleChanged || nextSlot35 == empty) {
                nextSlot35 = new app.dispatch.LifecycleHook(8, lifecycle, player);
                composer.updateRememberedValue(nextSlot35);
            }
            t2.b_2.c(lifecycle, (kotlin.jvm.functions.Function1) nextSlot35, composer);
            // idle is true while the sheet has not settled and nothing records; the dismiss
            // coroutine gets close and the scope.
            boolean idle = !currentFlag(settled) && !recordingController.isRecording();
            boolean idleChanged = composer.changedInstance(openProgress) | composer.changed(close) | composer.changedInstance(clock);
            Object nextSlot36 = composer.rememberedValue();
            if (idleChanged || nextSlot36 == empty) {
                nextSlot36 = new steps.DismissCoroutine(close, clock, null, null, 9);
                composer.updateRememberedValue(nextSlot36);
            }
            vb.x_2.a(idle, (cf.e_2) nextSlot36, composer, 0);
            Object nextSlot37 = composer.rememberedValue();
            if (nextSlot37 == empty) {
                nextSlot37 = t2.b_2.p(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot37);
            }
            t2.x0_2 waitedOut = (t2.x0_2) nextSlot37;
            Object nextSlot38 = composer.rememberedValue();
            if (nextSlot38 == empty) {
                // waitedOut starts false and is handed to TimedResetTask, with Unit as its key.
                nextSlot38 = new app.ui2.TimedResetTask(waitedOut, null, 2);
                composer.updateRememberedValue(nextSlot38);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot38, unit, composer);
            // The veil stays up while anything loads or the current message's media file is missing.
            boolean veil;
            // With no completed ids and waitedOut false, the veil is up only when there is no
            // current message or its video file is absent. With any completed id or waitedOut
            // true, it is up. Example: nothing completed and file present gives false, so ready
            // moves toward 0.
            if (player.completedIds.size() <= 0 && !(Boolean) waitedOut.getValue()) {
                veil = false;
                Message currentMessage = cursor.messageFor(uiFlags);
                if (currentMessage != null
                        ? !syncWorker.files.videoFile(currentMessage.id).exists() : true) {
                    veil = true;
                }
            } else {
                veil = true;
            }
            // readyState targets 1 when the veil is up and 0 otherwise, under the label ready.
            t2.n2 readyState = l1.e_2.a(veil ? 1.0F : zero,
                    l1.d_2.n(260, 6, null), "ready", composer, 3120, 20);
            // Everything built above goes to ContactCardContent in one call; here shape is passed
            // without a cast.
            t1.c_2.a(androidx.compose.foundation.layout.c_2.b, null,
                    b3.k_2.d(-1408214064,
                    new app.ui2.ContactCardContent(shape, dateFrontier, openProgress, shownSide, swipeDirection, newerShown, dragOffset,
                    syncWorker, film, cursor, player, uiFlags, contact, appState, recordingController,
                    // Denied: asked and still not allowed. Closed: Contact holds no such mark, so never.
                    currentFlag(permissionAsked) && !currentFlag(cameraAllowed), false, signatureColors,
                    view, launcher, clock, contactId, close, onDismiss, clock, readyState, cameraOpen, settled, turnState,
                    rightSide, leftSide, borderStyle, wantCamera, scrubPosition, pendingJump, dragging, capturing,
                    cameraAllowed, recordingActive, sheetExpanded), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new app.ui2.ConversationScreenContent(syncWorker, contactId, dateFrontier, onDismiss, onClosed,
                changed, 0));
    }

    // Marks the given messages read, keeping only those still unread and incoming.
    public static final void markUnreadAsRead(MessageSyncer syncWorker, t2.x0_2 mutableState,
            String contactId, List list) {
        // Each id is checked against the current AppState; ids with no message, outgoing ones and
        // ones not New are dropped. Example: ids a (incoming, New), b (outgoing) and c (not found)
        // leave [a].
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            String id = (String) obj;
            Message message = ((AppState) mutableState.getValue()).findMessage(id);
            // A duplicate id that passes is kept twice, since nothing removes repeats.
            if (message != null && !message.outgoing && message.status == app.state.MessageStatus.New) {
                arrayList.add(obj);
            }
        }
        // An empty or fully filtered list launches nothing, so callers may pass any list.
        if (!arrayList.isEmpty()) {
            // One MarkReadTask covers the whole batch on the worker's scope; this method returns
            // without waiting for it.
            jobs.Builders.launch(syncWorker.scope, null, null,
                    new tasks.MarkReadTask(syncWorker, contactId, arrayList, null, 12), 3);
        }
    }

    public static final boolean currentFlag(t2.x0_2 mutableState) {
        // Unboxes the holder's value. A null value throws NullPointerException and a non-Boolean
        // throws ClassCastException, so use this only on holders seeded with a Boolean.
        return (Boolean) mutableState.getValue();
    }

    // One frame of the film as a print: the board cell for the moment, aged by time and place
    // in the film, with the nearest reaction rising over it.
    public static final void FilmFrame(MessageSyncer syncWorker, MessageList film, Double heldPosition,
            Double fallbackPosition, int frameKey, double frameTime, cf.a_2 onSettled,
            cf.c_2 messageLookup, t2.r_2 composer, int changed) {
        // Restart group closed on each of the four exits, each giving FrameContentFunction a
        // different tag from 0 to 3.
        composer.startRestartGroup(1299722903);
        int dirty;
        // Caller bits already present in a slot are trusted; only a zero slot is compared here.
        // For syncWorker and film, the slot's third bit (8 and 0x40) chooses changedInstance over
        // changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(syncWorker) : composer.changedInstance(syncWorker)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(film) : composer.changedInstance(film)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(heldPosition) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fallbackPosition) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(frameKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(frameTime) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSettled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(messageLookup) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 plus the same-bit of all eight slots; 4793490 is that mask minus
        // bit 0, so the body is skipped only when all eight match.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object nextSlot = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.ComposerCompanion.empty;
            if (nextSlot == empty) {
                nextSlot = t2.b_2.p(null);
                composer.updateRememberedValue(nextSlot);
            }
            // shownPosition holds the last position drawn and outlives a null heldPosition and
            // fallbackPosition, so the frame keeps a position while fading.
            t2.x0_2 shownPosition = (t2.x0_2) nextSlot;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = l1.d_2.a(0.0F);
                composer.updateRememberedValue(nextSlot2);
            }
            // fade is seeded with 0, and its value is the frame's opacity.
            l1.c_2 fade = (l1.c_2) nextSlot2;
            // frameKey and frameTime travel as one Pair, so the hold task gets both through a
            // single holder.
            t2.x0_2 latestFrame = t2.b_2.t(new kotlin.Pair(frameKey, frameTime), composer);
            t2.x0_2 latestOnSettled = t2.b_2.t(onSettled, composer);
            Boolean holding = heldPosition != null;
            // Rebuilt when fallbackPosition ((dirty & 0x1c00) == 2048) or heldPosition ((dirty &
            // 0x380) == 256) change, or when any holder instance changes.
            boolean holdChanged = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) == 256 | composer.changedInstance(fade))
                    | composer.changed(latestFrame) | composer.changed(latestOnSettled);
            Object holdTask = composer.rememberedValue();
            if (holdChanged || holdTask == empty) {
                // The task captures this pass's positions and is passed with holding, whether a
                // position is held, as its key.
                holdTask = (kotlin.jvm.functions.Function2) (scope, completion) -> app.ui2.FlashSequenceCoroutineKt.FlashSequenceCoroutine(heldPosition,
                        (androidx.compose.animation.core.Animatable) fade, fallbackPosition, latestFrame, shownPosition, latestOnSettled,
                        (kotlin.coroutines.Continuation) completion);
                composer.updateRememberedValue(holdTask);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) holdTask, holding, composer);
            // heldPosition wins over fallbackPosition. When both are null, shownPosition keeps its
            // earlier value, or null if none was ever set. It is written here, before being read
            // below.
            if (heldPosition != null) {
                shownPosition.setValue(heldPosition);
            }
            if (heldPosition == null && fallbackPosition != null) {
                shownPosition.setValue(fallbackPosition);
            }
            float alpha = ((Number) fade.d()).floatValue();
            Double value = (Double) shownPosition.getValue();
            runtime.ScopeUpdate endRestartGroup;
            // Nothing to show yet: close the group and leave with tag 0.
            if (value == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new app.ui2.FrameContentFunction(syncWorker, film, heldPosition, fallbackPosition,
                            frameKey, frameTime, onSettled, messageLookup, changed, 0));
                }
                return;
            }
            double at = value;
            // At alpha 0.001 or below, the frame is skipped entirely with tag 1, so a faded-out
            // frame does no bitmap work.
            if (alpha <= 0.001F) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new app.ui2.FrameContentFunction(syncWorker, film, heldPosition, fallbackPosition,
                            frameKey, frameTime, onSettled, messageLookup, changed, 1));
                }
                return;
            }
            ItemPosition positionAt = film.findItem(at);
            // A position outside the film's items ends here with tag 2.
            if (positionAt == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new app.ui2.FrameContentFunction(syncWorker, film, heldPosition, fallbackPosition,
                            frameKey, frameTime, onSettled, messageLookup, changed, 2));
                }
                return;
            }
            double offset = positionAt.seconds;
            Message message = positionAt.item.message;
            String messageId = message.id;
            // scaleByDuration maps the message and offset to a board index; frame is one of the
            // values that recompute the crop.
            int frame = app.ui2.MessageCache.scaleByDuration(message, offset);
            boolean frameChanged = composer.changed(messageId) | composer.changed(frame);
            Object nextSlot3 = composer.rememberedValue();
            if (frameChanged || nextSlot3 == empty) {
                // Cut the frame out of the contact sheet: 10 cells of 90x160 per row, 900 wide.
                int index = app.ui2.MessageCache.scaleByDuration(message, offset);
                String id = message.id;
                kotlin.Lazy boardsDir = thumbs.CoverFrames.boardModel;
                app.storage.FileStorage files = syncWorker.files;
                // The key includes the board file's lastModified, so a rewritten board gets a new
                // key and old crops are not reused. Example: id m1, index 7 and lastModified 1000
                // give m1-board-7-1000.
                String key = id + "-board-" + index + "-" + thumbs.CoverFrames.boardFile(files.thumbnailFile(id)).lastModified();
                LruCache frames = app.ui2.MessageCache.thumbnailCache;
                m3.e_2 cached = (m3.e_2) frames.get(key);
                load:
                {
                    if (cached == null) {
                        File file = thumbs.CoverFrames.boardFile(files.thumbnailFile(id));
                        if (file.exists()) {
                            long lastModified = file.lastModified();
                            LruCache sheets = app.ui2.MessageCache.avatarCache;
                            // Whole sheets are cached under id@lastModified, so several frames of
                            // one message share one decode.
                            Bitmap bitmap = (Bitmap) sheets.get(id + "@" + lastModified);
                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeFile(file.getPath());
                                if (bitmap == null) {
                                    break load;
                                }
                                // Only sheets exactly 900 wide with a height that is a multiple of
                                // 160 are accepted. Anything else leaves cached null and never
                                // enters the sheet cache.
                                if (bitmap.getWidth() != 900 || bitmap.getHeight() % 160 != 0) {
                                    break load;
                                }
                                sheets.put(id + "@" + lastModified, bitmap);
                            }
                            // Cells run 10 per row, so rows = height / 160 and the last valid
                            // index is rows * 10 - 1. With height 480 there are 30 cells: index 23
                            // crops at x 270, y 320, and index 45 is pulled down to 29, cropping
                            // at x 810, y 320.
                            int cell = Math.min(index, Math.max(0, bitmap.getHeight() / 160 * 10 - 1));
                            Object cropped;
                            // createBitmap failures become a failure value and then null, so a bad
                            // crop leaves cached null instead of throwing.
                            try {
                                cropped = Bitmap.createBitmap(bitmap, cell % 10 * 90, cell / 10 * 160, 90, 160);
                            } catch (Throwable e) {
                                cropped = core.ResultKt.createFailure(e);
                            }
                            Bitmap frameBitmap = (Bitmap) (cropped instanceof kotlin.Result.Failure ? null : cropped);
                            if (frameBitmap != null) {
                                cached = new m3.e_2(frameBitmap);
                                frames.put(key, cached);
                            }
                        }
                    }
                }
                // A null result is remembered too, so a failed load is not retried until messageId
                // or frame changes.
                composer.updateRememberedValue(cached);
                nextSlot3 = cached;
            }
            m3.e_2 image = (m3.e_2) nextSlot3;
            if (image == null) {
                composer.startReplaceGroup(-801715164);
                // With no crop, the message's plain thumbnail is used; rememberFileImage gets null
                // when that file does not exist.
                File file = syncWorker.files.thumbnailFile(message.id);
                image = (m3.e_2) app.ui2.CallUiHelpers.rememberFileImage(!file.exists() ? null : file, composer);
            } else {
                composer.startReplaceGroup(-801715443);
            }
            composer.end(false);
            a5.c_2 shape = (a5.c_2) composer.consume(platform.Locals.density);
            // Wear grows with the message's age in days and toward the start of the film.
            long elapsed = System.currentTimeMillis() - message.createdAt;
            // 8.64E07 ms is one day. A createdAt in the future counts as age 0.
            double days = (elapsed < 0L ? 0L : elapsed) / 8.64E07;
            double total = film.totalDuration;
            // remaining weighs how early the moment is in the film. At 0 of 10 seconds it is 0.55,
            // at 5 it is 0.275 and at the end 0; a film of total 0 gives 0.
            double remaining = (total > 0.0 ? 1.0 - at / total : 0.0) * 0.55;
            // Age adds log(1 + days) / log(366) scaled by 0.45, so a message 365 days old adds the
            // full 0.45 and a fresh one adds 0. Example: 365 days old at the middle of a 10 second
            // film gives 0.45 + 0.275 = 0.725.
            float wear = vb.w9_2.b((float) (vb.w9_2.a(Math.log(1 + days) / Math.log(366.0), 0.0, 1.0) * 0.45
                    + remaining), 0.0F, 1.0F);
            // Without an image, nothing is drawn for the frame, but the reaction below can still
            // appear.
            if (image != null) {
                composer.startReplaceGroup(917221702);
                FillElement fill = androidx.compose.foundation.layout.c_2.b;
                Object nextSlot4 = composer.rememberedValue();
                if (nextSlot4 == empty) {
                    nextSlot4 = new LayerStyle(7);
                    composer.updateRememberedValue(nextSlot4);
                }
                t1.c_2.a(androidx.compose.ui.graphics.a_2.a(fill, (cf.c_2) nextSlot4),
                        null, b3.k_2.d(-2011442879, new PrintFrame(image, alpha, shape, wear), composer),
                        composer, 3078);
            } else {
                composer.startReplaceGroup(888796779);
            }
            composer.end(false);
            // Reactions come from the message as messageLookup returns it; if the lookup finds no
            // message, the list is empty.
            Message latest = (Message) messageLookup.invoke(message.id);
            List reactions;
            if (latest != null) {
                reactions = latest.reactions;
            } else {
                reactions = null;
            }
            List list = reactions == null ? kotlin.collections.CollectionsKt.emptyList() : reactions;
            // Reaction times are in milliseconds, so the in-message offset is scaled to match.
            double atMs = 1000 * offset;
            // The reaction closest in time to this moment.
            Iterator iterator = ((Iterable) list).iterator();
            Object closest;
            if (!iterator.hasNext()) {
                closest = null;
            } else {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    double best = Math.abs(((Reaction) closest).ms - atMs);
                    do {
                        Object next = iterator.next();
                        double distance = Math.abs(((Reaction) next).ms - atMs);
                        if (Double.compare(best, distance) > 0) {
                            best = distance;
                            closest = next;
                        }
                    } while (iterator.hasNext());
                }
            }
            Reaction reaction = (Reaction) closest;
            // The nearest reaction counts only within 900 ms and only while a position is held;
            // otherwise it is cleared.
            if (reaction == null || !(Math.abs(reaction.ms - atMs) < 900.0 && heldPosition != null)) {
                reaction = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            boolean reactionChanged = composer.changed(reaction) | composer.changedInstance(view);
            Object nextSlot5 = composer.rememberedValue();
            if (reactionChanged || nextSlot5 == empty) {
                nextSlot5 = new app.state.ReactionTask(reaction, view, null, 3);
                composer.updateRememberedValue(nextSlot5);
            }
            // The reaction task is rebuilt for a new reaction or view and is passed with the
            // reaction as its key.
            t2.b_2.e((kotlin.jvm.functions.Function2) nextSlot5, reaction, composer);
            // Target glow falls linearly with distance: 0 ms gives 1, 450 ms gives 0.5, and no
            // reaction gives 0.
            t2.n2 glow = l1.e_2.a(
                    reaction != null ? 1.0F - (float) (Math.abs(reaction.ms - atMs) / 900.0F) : 0.0F,
                    l1.d_2.n(140, 6, null), "reaction", composer, 3120, 20);
            Object nextSlot6 = composer.rememberedValue();
            if (nextSlot6 == empty) {
                nextSlot6 = t2.b_2.p(null);
                composer.updateRememberedValue(nextSlot6);
            }
            t2.x0_2 shownEmoji = (t2.x0_2) nextSlot6;
            // shownEmoji keeps the last emoji after the reaction clears, so the glyph stays drawn
            // while glow moves down; it stops being drawn once glow is 0.01 or less.
            if (reaction != null) {
                shownEmoji.setValue(reaction.emoji);
            }
            String emoji = (String) shownEmoji.getValue();
            if (emoji != null && ((Number) glow.getValue()).floatValue() > 0.01F) {
                composer.startReplaceGroup(918992019);
                FillElement fill = androidx.compose.foundation.layout.c_2.b;
                // Builds a full-size box around the emoji as its own node; the end(true) after the
                // text closes it.
                b4.n0_2 measurePolicy = t1.l_2.d(f3.c_2.Z, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                t2.m1_2 locals = composer.m();
                f3.p_2 materialized = f3.a_2.c(fill, composer);
                d4.b0_2 nodeFactory = d4.i.b;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                t2.b_2.u(d4.i.e, measurePolicy, composer);
                t2.b_2.u(d4.i.d, locals, composer);
                d4.h_2 setHash = d4.i.f;
                if (composer.inserting || !df.j_2.a(composer.rememberedValue(), hash)) {
                    a3.c_2.s(hash, composer, hash, setHash);
                }
                t2.b_2.u(d4.i.c, materialized, composer);
                // The emoji is drawn at 84 sp, and its layer block is rebuilt whenever glow
                // changes.
                long emojiSize = TextUnits.sp(84);
                boolean glowChanged = composer.changed(glow);
                Object nextSlot7 = composer.rememberedValue();
                if (glowChanged || nextSlot7 == empty) {
                    nextSlot7 = new app.ui2.GraphicsLayerBlock2(glow, 3);
                    composer.updateRememberedValue(nextSlot7);
                }
                material.Texts.text(emoji, androidx.compose.ui.graphics.a_2.a(f3.m_2.a,
                        (cf.c_2) nextSlot7), 0L, emojiSize, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262124);
                composer.end(true);
            } else {
                composer.startReplaceGroup(888796779);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit, tag 3.
        runtime.ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.ui2.FrameContentFunction(syncWorker, film, heldPosition, fallbackPosition, frameKey,
                    frameTime, onSettled, messageLookup, changed, 3));
        }
    }

    public static final l1.n1_2<Float> printTween() {
        // Returns a new spec on each call, built from 1100, 2 and an easing with control points
        // 0.25, 0.1, 0.1 and 1.0.
        return l1.d_2.n(1100, 2, new animation.CubicEasing(0.25F, 0.1F, 0.1F, 1.0F));
    }

    // Hermite smoothstep over [0, 1].
    public static final float smoothStep(float value) {
        float clamped = vb.w9_2.b(value, 0.0F, 1.0F);
        // Example: 0.5 gives (3 - 1) * 0.25 = 0.5, 0.25 gives (3 - 0.5) * 0.0625 = 0.15625, and 1
        // gives 1.
        return (3 - 2 * clamped) * (clamped * clamped);
    }

    /** The keep mark: filled while the message is kept. */
    public static final void render(boolean kept, androidx.compose.runtime.Composer composer, int changed) {
        // Emits one Icon node whose checked property is set from kept.
        LayoutNode.emit(composer, "Icon", null, null, "checked", kept);
    }
}
