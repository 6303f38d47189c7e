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

import app.audio.ArrayUtils;
import app.audio.EffectHelper;
import app.audio.LauncherRemember;
import app.audio.MathUtils;
import app.audio.StateCollector;
import app.audio.TextUnits;

/**
 * Holds only static members and is never instantiated.
 */
public abstract class PrintUi {

    // Set once the halftone shader fails to compile, so only the blur is used from then on.
    public static boolean shaderFailed;

    // Print look: a halftone newsprint shader chained over a blur, fading in with progress.
    public static void applyPrintEffect(float progress, units.Shape shape, float age, graphics.RootLayoutNode graphicsLayer) {
        // Opacity is complete by progress 0.3. At progress 0.15, smoothStep(0.5) gives half
        // opacity.
        graphicsLayer.setAlpha(smoothStep(progress / 0.3f));

        // This is the blur floor: 1.25 converted through the density to pixels.
        float minBlurPx = shape.toPx((float) 1.25d);
        // The layer size is packed into one long: the high 32 bits hold the width's float bits and
        // the low 32 bits hold the height's. Masking with 4294967295L keeps only the low half, so
        // a 200 by 100 layer reads back as width 200 and height 100.
        float width = Float.intBitsToFloat((int) (graphicsLayer.size >> 32));
        float height = Float.intBitsToFloat((int) (graphicsLayer.size & 4294967295L));
        // This is half of shape.size(); every distance in the shader is a multiple of it.
        float unit = shape.size() / 2.0f;
        // Age is clamped to [0, 1] and then scaled, so clamp never exceeds 0.75.
        float clamp = MathUtils.clamp(age, 0.0f, 1.0f) * 0.75f;
        // This is the dot pitch in pixels. The base pitch grows from 4.4 to 6.2 units as age rises
        // (2.4 × 0.75 + 4.4), and progress scales it from a quarter to full size. With unit 2, age
        // 0 and progress 1 the pitch is 8.8 px; at progress 0 it is 2.2 px.
        float screenSize = ((0.75f * progress) + 0.25f) * (((2.4f * clamp) + 4.4f) * unit);
        // The blur tracks 40% of the pitch at full progress but never drops below minBlurPx, so at
        // progress 0 only the minimum blur remains.
        float blurRadius = Math.max(minBlurPx, 0.4f * screenSize * progress);
        RenderEffect createBlurEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP);

        app.media3.MediaDispatcher dispatcher;
        // RuntimeShader exists only from API 33, so older devices get the blur alone. Once
        // shaderFailed is set, every later call takes this branch too and the compile is not
        // retried.
        if (Build.VERSION.SDK_INT < 33 || shaderFailed) {
            dispatcher = new app.media3.MediaDispatcher(createBlurEffect);
        } else {
            Object shaderOrFailure;
            try {
                // Compiling the shader can throw, which is why this runs inside the try. The
                // uniform names declared here must match the setFloatUniform names below and the
                // "image" name passed to createRuntimeShaderEffect; a name the shader doesn't
                // declare makes setFloatUniform throw. Each ink gets its own dot screen turned by
                // an angle in radians (0.2618 is about 15 degrees, 0.7854 about 45). cell is the
                // dot pitch, and unit scales the ragged edges, drift and grain.
                shaderOrFailure = new RuntimeShader("\nuniform shader image;\nuniform float amount;\nuniform float2 size;\nuniform float age;\nuniform float cell;\nuniform float unit;\n\nfloat2 turn(float2 v, float a) {\n    float c = cos(a);\n    float s = sin(a);\n    return float2(c * v.x - s * v.y, s * v.x + c * v.y);\n}\n\nfloat hash(float2 v) {\n    return fract(sin(dot(v, float2(12.9898, 78.233))) * 43758.5453);\n}\n\n// Soft, blotchy variation, for paper that took ink unevenly.\nfloat blotch(float2 v) {\n    float2 i = floor(v);\n    float2 f = fract(v);\n    f = f * f * (3.0 - 2.0 * f);\n    float a = hash(i);\n    float b = hash(i + float2(1.0, 0.0));\n    float c = hash(i + float2(0.0, 1.0));\n    float d = hash(i + float2(1.0, 1.0));\n    return mix(mix(a, b, f.x), mix(c, d, f.x), f.y);\n}\n\n// The inks wanted at a point: cyan, magenta, yellow, black, from a richer version of the frame.\nfloat4 inks(float2 at) {\n    half3 c = image.eval(clamp(at, float2(0.0), size)).rgb;\n    half l = dot(c, half3(0.299, 0.587, 0.114));\n    c = clamp(mix(half3(l), c, 1.2), 0.0, 1.0);\n    // Printing contrast: clean paper in the lights, solid ink in the darks, but never a hole.\n    c = 0.1 + 0.9 * smoothstep(0.0, 1.0, c);\n    float k = (1.0 - max(c.r, max(c.g, c.b))) * 0.7;\n    float d = max(1.0 - k, 0.001);\n    return float4((1.0 - c.r - k) / d, (1.0 - c.g - k) / d, (1.0 - c.b - k) / d, k);\n}\n\n// One ink's dot screen at an angle: how much of this point the dot covers.\nfloat screen(float2 p, float angle, int which, float2 drift) {\n    float2 q = turn(p + drift, angle);\n    float2 centre = (floor(q / cell) + 0.5) * cell;\n    float4 want = inks(turn(centre, -angle) - drift);\n    float v = which == 0 ? want.x : which == 1 ? want.y : which == 2 ? want.z : want.w;\n    // Ink on newsprint isn't exact: each dot a little bigger or smaller, its edge a little ragged.\n    float2 id = floor(q / cell) + float(which) * 17.0;\n    float r = sqrt(clamp(v, 0.0, 1.0)) * cell * (0.7 + 0.12 * (hash(id) - 0.5));\n    float rag = (hash(floor(p)) - 0.5) * 0.9 * unit;\n    return 1.0 - smoothstep(r - 0.9 * unit, r + 0.9 * unit, length(q - centre) + rag);\n}\n\nhalf4 main(float2 p) {\n    half3 original = image.eval(p).rgb;\n    // The inks drift out of register as it ages.\n    float slip = age * 1.8 * unit;\n    // The paper takes ink unevenly, more so with age.\n    float uneven = blotch(p / (40.0 * unit)) * 0.6 + blotch(p / (11.0 * unit)) * 0.4;\n    float density = (1.0 - 0.22 * age) * (0.9 + 0.2 * uneven);\n    float c = screen(p, 0.2618, 0, float2(slip, 0.0)) * density;\n    float m = screen(p, 1.309, 1, float2(-slip * 0.6, slip * 0.8)) * density;\n    float y = screen(p, 0.0, 2, float2(0.0, -slip)) * density;\n    float k = screen(p, 0.7854, 3, float2(0.0)) * (density * 0.9 + 0.1);\n    // Newsprint, warm, yellowing with time and toward the edges.\n    float2 q = p / size - 0.5;\n    float edge = smoothstep(0.3, 0.75, length(q * float2(1.0, 0.75)));\n    half3 paper = mix(half3(0.95, 0.925, 0.86), half3(0.9, 0.82, 0.66), clamp(age * 0.8 + edge * 0.35, 0.0, 1.0));\n    half3 ink = paper;\n    ink *= mix(half3(1.0), half3(0.0, 0.64, 0.88), c);\n    ink *= mix(half3(1.0), half3(0.93, 0.1, 0.5), m);\n    ink *= mix(half3(1.0), half3(1.0, 0.9, 0.05), y);\n    ink *= mix(half3(1.0), half3(0.12, 0.1, 0.1), k);\n    // Grain in the paper.\n    float fibre = hash(floor(p / max(unit, 1.0))) - 0.5;\n    ink += fibre * (0.035 + 0.05 * age);\n    return half4(mix(original, ink, amount), 1.0);\n}\n");
            } catch (Throwable e) {
                shaderOrFailure = core.Results.failure(e);
            }
            // A failure is logged and latched once, and the current call still falls back to the
            // blur below.
            Throwable error = core.Outcome.errorOf(shaderOrFailure);
            if (error != null) {
                Log.e("KindredPrint", "print shader", error);
                shaderFailed = true;
            }
            // A Failure result maps to null, which selects the blur-only effect.
            RuntimeShader runtimeShader = (RuntimeShader) (shaderOrFailure instanceof core.Failure ? null : shaderOrFailure);
            if (runtimeShader != null) {
                // amount blends the untouched frame with the ink: 0 shows the original, 1 only the
                // print.
                runtimeShader.setFloatUniform("amount", MathUtils.clamp(progress, 0.0f, 1.0f));
                // Floored at 1 because the shader divides by size for its edge yellowing.
                runtimeShader.setFloatUniform("size", Math.max(width, 1.0f), Math.max(height, 1.0f));
                // clamp is at most 0.75, so the shader's age stays within [0, 0.75] and scales
                // with progress.
                runtimeShader.setFloatUniform("age", clamp * progress);
                runtimeShader.setFloatUniform("cell", screenSize);
                runtimeShader.setFloatUniform("unit", unit);
                // createChainEffect applies the inner effect first. The frame is therefore blurred
                // before the halftone shader samples it as "image", and swapping the arguments
                // would blur the dots instead.
                RenderEffect createChainEffect = RenderEffect.createChainEffect(RenderEffect.createRuntimeShaderEffect(runtimeShader, "image"), createBlurEffect);
                dispatcher = new app.media3.MediaDispatcher(createChainEffect);
            } else {
                dispatcher = new app.media3.MediaDispatcher(createBlurEffect);
            }
        }
        graphicsLayer.setRenderEffect(dispatcher);
    }

    // The film body: gestures over the whole surface, the edge flash, the controls and the
    // bottom strip, plus the picker sheet while an index is chosen.
    public static final void FilmRollContent(sync.InviteSyncWorker syncWorker, filmdata.Film film, filmdata.FilmCursor cursor,
            FilmPlayer player, filmdata.UiFlags uiFlags, String contactId, float initialValue, List list,
            functions.Action1 messageLookup, RecordingController recordingController, boolean enabled, float fade,
            boolean interactive, SignatureColors signatureColors, functions.Action0 onStrip, functions.Action0 onPrimary,
            functions.Action0 onSecondary, functions.Action1 onStripPick, functions.Action1 onStripChange,
            functions.Action0 onTertiary, functions.Action1 onSwipeEnd, functions.Action1 onSwipe,
            runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1670256784);
        int dirty = changed | (composer.changedInstance(syncWorker) ? 4 : 2) | (composer.changedInstance(film) ? 32 : 16)
                | (composer.changedInstance(cursor) ? 256 : 128);
        dirty |= composer.changed(uiFlags) ? 16384 : 8192;
        dirty |= composer.changed(contactId) ? 131072 : 65536;
        dirty |= composer.changed(initialValue) ? 1048576 : 524288;
        dirty |= composer.changedInstance(list) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(messageLookup) ? 67108864 : 33554432;
        dirty |= composer.changed(recordingController) ? 536870912 : 268435456;
        // The slot for signatureColors is preset to 0xc00 rather than compared. A new
        // signatureColors on its own therefore never makes this body run again.
        int dirty1 = 0xc00 | (composer.changed(enabled) ? 4 : 2) | (composer.changed(fade) ? 32 : 16)
                | (composer.changed(interactive) ? 256 : 128) | (composer.changedInstance(onStrip) ? 16384 : 8192)
                | (composer.changedInstance(onPrimary) ? 131072 : 65536)
                | (composer.changedInstance(onSecondary) ? 1048576 : 524288)
                | (composer.changedInstance(onStripPick) ? 8388608 : 4194304)
                | (composer.changedInstance(onStripChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onTertiary) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onSwipeEnd) ? 4 : 2) | (composer.changedInstance(onSwipe) ? 32 : 16);
        // Each parameter holds a 3-bit slot in dirty, dirty1 or dirty2. The masks pick one bit per
        // slot plus the force bit 0, and the compared value has that bit set in every slot. The
        // body is skipped only when every slot reads unchanged and nothing forces it, so adding a
        // parameter means widening both the mask and the compared value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x13) != 18)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            units.Shape shape = (units.Shape) composer.consume(platform.Locals.density);
            Object nextSlot = composer.nextSlot();
            runtime.EmptyMarker empty = runtime.ComposerEmpty.empty;
            if (nextSlot == empty) {
                // initialValue seeds this state only on first composition; later values don't
                // reach valueState.
                nextSlot = runtime.ComposerKt.mutableStateOf(initialValue);
                composer.updateSlot(nextSlot);
            }
            runtime.MutableState valueState = (runtime.MutableState) nextSlot;
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == empty) {
                // Controls start visible.
                nextSlot2 = runtime.ComposerKt.mutableStateOf(Boolean.TRUE);
                composer.updateSlot(nextSlot2);
            }
            runtime.MutableState controlsVisible = (runtime.MutableState) nextSlot2;
            Message messageFor = cursor.messageFor(uiFlags);
            boolean hidden = uiFlags.hidden;
            boolean playing = uiFlags.playing;
            Boolean visible = (Boolean) controlsVisible.getValue();
            Boolean playingKey = playing;
            String str = messageFor != null ? messageFor.id : null;
            // This is true only when uiFlags' slot (bits 13 to 15) says changed, so the visibility
            // task is rebuilt for new flags and kept otherwise.
            boolean flagsChanged = (dirty & 0xe000) == 16384;
            Object nextSlot3 = composer.nextSlot();
            if (flagsChanged || nextSlot3 == empty) {
                nextSlot3 = new app.dispatch.CoroutineTask(uiFlags, controlsVisible, null, 13);
                composer.updateSlot(nextSlot3);
            }
            functions.Action2 visibilityTask = (functions.Action2) nextSlot3;
            contexts.EffectContext effectContext = composer.effectContext;
            // The effect is rebuilt when controls visibility, playing, or the current message id
            // changes.
            boolean keysChanged = composer.changed(visible) | composer.changed(playingKey) | composer.changed(str);
            Object nextSlot4 = composer.nextSlot();
            if (keysChanged || nextSlot4 == empty) {
                nextSlot4 = new runtime.EffectJob(effectContext, visibilityTask);
                composer.updateSlot(nextSlot4);
            }
            // Show the controls again whenever the current message changes.
            String currentId = messageFor != null ? messageFor.id : null;
            Object nextSlot5 = composer.nextSlot();
            if (nextSlot5 == empty) {
                nextSlot5 = new EffectTask(controlsVisible, null, 2);
                composer.updateSlot(nextSlot5);
            }
            // Keyed on the current message id. The task is created once and captures only
            // controlsVisible.
            runtime.ComposerKt.launchedEffect(currentId, composer, (functions.Action2) nextSlot5);
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == empty) {
                nextSlot6 = runtime.ComposerKt.mutableStateOf(null);
                composer.updateSlot(nextSlot6);
            }
            runtime.MutableState pickIndex = (runtime.MutableState) nextSlot6;
            Object nextSlot7 = composer.nextSlot();
            if (nextSlot7 == empty) {
                nextSlot7 = runtime.ComposerKt.mutableStateOf(null);
                composer.updateSlot(nextSlot7);
            }
            runtime.MutableState edgeFlash = (runtime.MutableState) nextSlot7;
            core.IndexValue flashValue = (core.IndexValue) edgeFlash.getValue();
            Object nextSlot8 = composer.nextSlot();
            if (nextSlot8 == empty) {
                nextSlot8 = new DelayedResetJob(edgeFlash, null, 1);
                composer.updateSlot(nextSlot8);
            }
            // Keyed on the flash value, so every new flash restarts the job, and clearing it to
            // null restarts it once more.
            runtime.ComposerKt.launchedEffect(flashValue, composer, (functions.Action2) nextSlot8);
            // The strip height is in density units; the swipe handler gets it in pixels.
            float stripHeight = 150;
            float stripPx = shape.toPx(stripHeight);
            // The gesture handlers are handed these state holders rather than the plain values, so
            // they read the latest flags, interactivity and recording state.
            runtime.MutableState latestFlags = runtime.ComposerKt.rememberState(uiFlags, composer);
            runtime.MutableState latestInteractive = runtime.ComposerKt.rememberState(interactive, composer);
            runtime.MutableState latestRecording = runtime.ComposerKt.rememberState(recordingController.hasRecording(), composer);
            FillElement fill = androidx.compose.foundation.layout.c_2.b;
            boolean fadeChanged = (dirty1 & 0x70) == 32;
            Object nextSlot9 = composer.nextSlot();
            if (fadeChanged || nextSlot9 == empty) {
                nextSlot9 = new LayerBlock(5, fade);
                composer.updateSlot(nextSlot9);
            }
            ui.Modifier layered = androidx.compose.ui.graphics.a_2.a(fill, (functions.Action1) nextSlot9);
            measure.MeasurePolicy measurePolicy = boxes.Boxes.measurePolicy(ui.Alignments.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            runtime.CompositionContext locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierUtils.materialize(layered, composer);
            nodes.NodeFactory nodeFactory = nodes.NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.setUpdater(measurePolicy, composer, nodes.NodeSetters.setMeasurePolicy);
            runtime.ComposerKt.setUpdater(locals, composer, nodes.NodeSetters.setLocals);
            nodes.SetHash setHash = nodes.NodeSetters.setHash;
            // The compound key hash is written only when the node is new or the stored hash
            // differs.
            if (composer.inserting || !checks.FloatParser.areEqual(composer.nextSlot(), hash)) {
                hashing.Hashing.applyHash(hash, composer, hash, setHash);
            }
            runtime.ComposerKt.setUpdater(materialized, composer, nodes.NodeSetters.setModifier);
            // The gesture handler is rebuilt when any state holder, the view, the cursor or the
            // film changes. Bits 7 to 9 are the cursor's dirty slot and bits 4 to 6 the film's.
            boolean gesturesChanged = composer.changed(latestInteractive) | composer.changed(latestFlags)
                    | composer.changedInstance(view) | ((dirty & 0x380) == 256 || composer.changedInstance(cursor));
            gesturesChanged = ((dirty & 0x70) == 32 || composer.changedInstance(film)) | gesturesChanged;
            Object nextSlot10 = composer.nextSlot();
            if (gesturesChanged || nextSlot10 == empty) {
                FilmGestures filmGestures = new FilmGestures(view, cursor, player, film, latestInteractive, latestFlags,
                        edgeFlash, controlsVisible);
                composer.updateSlot(filmGestures);
                nextSlot10 = filmGestures;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) nextSlot10;
            core.Unit unit = core.Unit.instance;
            ui.Modifier withGestures = input.PointerInput.pointerInput(fill, unit, pointerInputEventHandler);
            // (dirty2 & 0x70) == 32 means onSwipe changed, and (dirty2 & 0xe) == 4 means
            // onSwipeEnd changed.
            boolean swipeChanged = composer.changed(latestInteractive) | composer.changed(latestRecording)
                    | (dirty2 & 0x70) == 32 | composer.changed(stripPx) | (dirty2 & 0xe) == 4;
            Object nextSlot11 = composer.nextSlot();
            if (swipeChanged || nextSlot11 == empty) {
                nextSlot11 = new SwipeGestures(latestInteractive, latestRecording, onSwipe, stripPx, onSwipeEnd);
                composer.updateSlot(nextSlot11);
            }
            // Both pointer layers sit on the same full-size box, so the swipe handler also sees
            // the whole surface.
            boxes.Boxes.emptyBox(input.PointerInput.pointerInput(withGestures, unit, (PointerInputEventHandler) nextSlot11), composer, 0);

            // The edge flash, on the side the last swipe went.
            boolean flashShown = (core.IndexValue) edgeFlash.getValue() != null;
            transitions.Enter flashEnter = transitions.Fades.fadeIn(animation.AnimationSpecs.spring(120, 6, null), 2);
            transitions.Exit flashExit = transitions.Fades.fadeOut(animation.AnimationSpecs.spring(320, 6, null), 2);
            core.IndexValue flash = (core.IndexValue) edgeFlash.getValue();
            // A negative first value puts the flash on the start edge. Any other value, and the
            // missing value while it fades out, puts it on the end edge.
            ui.Alignment flashSide = (flash != null ? ((Number) flash.first).intValue() : 1) < 0
                    ? ui.Alignments.centerStart : ui.Alignments.centerEnd;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            ui.ModifierCompanion modifier = ui.ModifierCompanion.instance;
            androidx.compose.animation.b_2.b(flashShown,
                    androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, flashSide), 36, 0.0F, 2), flashEnter,
                    flashExit, null, sync.ComposableLambdas.lambda(1418481230, new app.dispatch.StateContent(1, edgeFlash),
                    composer), composer, 200064, 16);
            // The hint appears only while paused, not hidden, and with a message under the cursor.
            boolean hintShown = !playing && !hidden && messageFor != null;
            transitions.Enter hintEnter = transitions.Fades.fadeIn(animation.AnimationSpecs.spring(200, 6, null), 2);
            transitions.Exit hintExit = transitions.Fades.fadeOut(animation.AnimationSpecs.spring(300, 6, null), 2);
            androidx.compose.animation.b_2.b(hintShown, boxScope.a(modifier, ui.Alignments.center), hintEnter, hintExit,
                    null, ChatUi.hint, composer, 200064, 16);
            if (messageFor != null && !hidden) {
                // Both branches open and close a replaceable group with distinct keys, so the slot
                // table stays aligned whichever branch runs. The inner group is nested and closed
                // before the outer one.
                composer.startReplaceable(1320143353);
                filmdata.FilmPosition positionAt = film.positionAt(uiFlags.position);
                Message message = (Message) messageLookup.invoke(messageFor.id);
                if (positionAt != null && message != null) {
                    composer.startReplaceable(-373052242);
                    // The offset is in seconds; the reaction row takes milliseconds.
                    FilmUi.reactionRow(message.reactions, (long) (positionAt.offset * 1000), composer, 0);
                } else {
                    composer.startReplaceable(1278607724);
                }
                composer.endReplaceable(false);
            } else {
                composer.startReplaceable(1278607724);
            }
            composer.endReplaceable(false);
            // Controls show while flagged visible or whenever playback is paused, and never while
            // hidden.
            androidx.compose.animation.b_2.b(((Boolean) controlsVisible.getValue() || !playing) && !hidden, null,
                    transitions.Fades.fadeIn(animation.AnimationSpecs.spring(320, 6, null), 2),
                    transitions.Fades.fadeOut(animation.AnimationSpecs.spring(700, 6, null), 2), null,
                    sync.ComposableLambdas.lambda(-407086138,
                    new ControlsLambda(recordingController, onPrimary, cursor, uiFlags, contactId, enabled, onSecondary,
                    film, messageFor, view, syncWorker, player, onTertiary, messageLookup, controlsVisible, valueState),
                    composer), composer, 200064, 18);

            // The bottom strip, over a gradient from clear to shade.
            ui.Modifier bottom = boxScope.a(modifier, ui.Alignments.bottomCenter).then(androidx.compose.foundation.layout.c_2.a);
            graphics.Color[] colors = new graphics.Color[2];
            long clear = graphics.Color.transparent;
            colors[0] = new graphics.Color(clear);
            long shade = graphics.Color.withAlpha(ChatColors.shade, 0.55F);
            colors[1] = new graphics.Color(shade);
            boxes.ConstraintBoxes.boxWithConstraints(androidx.compose.foundation.layout.c_2.b(
                    boxes.ConstraintBoxes.decorate(androidx.compose.foundation.a_2.a(bottom,
                    brushes.Gradients.vertical(ArrayUtils.toList(colors)))), stripHeight), null,
                    sync.ComposableLambdas.lambda(1907780428,
                    new ControlsLambda(shape, recordingController, film, cursor, uiFlags, latestInteractive,
                    latestRecording, view, onStripChange, enabled, onStrip, list, onStripPick, pickIndex, messageLookup,
                    signatureColors), composer), composer, 3072);
            // Closes the box node opened by startNode above; everything since then belongs inside
            // that box.
            composer.endReplaceable(true);
            Integer picked = (Integer) pickIndex.getValue();
            // The picker sheet exists only while pickIndex holds an index. Its dismiss action is
            // made once, around pickIndex.
            if (picked != null) {
                composer.startReplaceable(-1409102058);
                long sheetColor = Themes.colors(composer).surface;
                material.SheetState sheetState = material.Indicators.rememberSheetState(composer, 6, 2);
                Object nextSlot12 = composer.nextSlot();
                if (nextSlot12 == empty) {
                    nextSlot12 = new app.dispatch.ValueSetter(pickIndex, 16);
                    composer.updateSlot(nextSlot12);
                }
                material.Indicators.bottomSheet((functions.Action0) nextSlot12, null, sheetState, 0.0F, false, null,
                        sheetColor, 0L, 0.0F, 0L, null, null, null,
                        sync.ComposableLambdas.lambda(2059426729, new PickerSheet(list, picked, syncWorker, pickIndex, 1),
                        composer), composer, 6, 8122);
            } else {
                composer.startReplaceable(-1460029230);
            }
            composer.endReplaceable(false);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters with the same arguments and the original changed bits.
            endRestartGroup.updateBlock = new FilmRollRestart(syncWorker, film, cursor, player, uiFlags, contactId,
                    initialValue, list, messageLookup, recordingController, enabled, fade, interactive, signatureColors,
                    onStrip, onPrimary, onSecondary, onStripPick, onStripChange, onTertiary, onSwipeEnd, onSwipe, changed);
        }
    }

    // A contact's film: open on the first unread moment, the screen for one person.
    public static final void ContactFilmSheet(sync.InviteSyncWorker syncWorker, String contactId,
            dates.DateFrontier dateFrontier, functions.Action1 onDismiss, functions.Action0 onClosed,
            runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1095329030);
        int dirty = changed | (composer.changedInstance(syncWorker) ? 4 : 2) | (composer.changed(contactId) ? 32 : 16)
                | (composer.changed(dateFrontier) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onClosed) ? 16384 : 8192);
        runtime.ScopeUpdateScope endRestartGroup;
        // There are five parameter slots, and the body is skipped only when all of them read
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            runtime.MutableState appState = StateCollector.collectState(
                    (flows.StateHolder) ((app.dispatch3.Executor2) syncWorker.stateSource).stateHolder, composer, 0);
            Contact contact = ((AppState) appState.getValue()).findContact(contactId);
            core.Unit unit = core.Unit.instance;
            runtime.EmptyMarker empty = runtime.ComposerEmpty.empty;
            // The contact lookup runs on every recomposition against the current state.
            if (contact == null) {
                // The contact is gone: close the sheet.
                composer.startReplaceable(-2080325050);
                boolean closeChanged = (dirty & 0xe000) == 16384;
                Object nextSlot = composer.nextSlot();
                if (closeChanged || nextSlot == empty) {
                    nextSlot = new EffectTask(onClosed, null, 3);
                    composer.updateSlot(nextSlot);
                }
                // Keyed on Unit, so onClosed is launched once while the contact stays missing, not
                // on every recomposition.
                runtime.ComposerKt.launchedEffect(unit, composer, (functions.Action2) nextSlot);
                composer.endReplaceable(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new ContactFilmRestart(syncWorker, contactId, dateFrontier, onDismiss,
                            onClosed, changed, 1);
                }
                // Returns with the restart group already closed, because nothing below may run
                // without a contact.
                return;
            }
            // An empty group with its own key keeps the group structure matched against the
            // missing-contact branch.
            composer.startReplaceable(-2086237432);
            composer.endReplaceable(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            units.Shape shape = (units.Shape) composer.consume(platform.Locals.density);
            Object nextSlot = composer.nextSlot();
            if (nextSlot == empty) {
                nextSlot = runtime.ComposerKt.rememberClock(composer);
                composer.updateSlot(nextSlot);
            }
            jobs.Clock clock = (jobs.Clock) nextSlot;
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == empty) {
                // The message list is read once, on first composition, and the film is built from
                // that snapshot. Messages arriving later don't enter this film.
                nextSlot2 = ((AppState) appState.getValue()).messagesFor(contactId);
                composer.updateSlot(nextSlot2);
            }
            List list = (List) nextSlot2;
            Object nextSlot3 = composer.nextSlot();
            double noStart = 0.0;
            if (nextSlot3 == empty) {
                // Lay the messages end to end, each at least a second long.
                Iterable iterable = (Iterable) list;
                ArrayList items = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(iterable, 10));
                double start = 0.0;
                for (Message message : (Iterable<Message>) iterable) {
                    // Each message lasts at least one second. Durations of 400 ms and 2500 ms give
                    // lengths 1.0 and 2.5 at starts 0.0 and 1.0.
                    double length = Math.max(1.0, message.durationMs / 1000.0);
                    items.add(new filmdata.FilmItem(message, start, length));
                    start += length;
                }
                nextSlot3 = new filmdata.Film(items);
                composer.updateSlot(nextSlot3);
            }
            filmdata.Film film = (filmdata.Film) nextSlot3;
            Object nextSlot4 = composer.nextSlot();
            if (nextSlot4 == empty) {
                nextSlot4 = new filmdata.FilmCursor(film);
                composer.updateSlot(nextSlot4);
            }
            filmdata.FilmCursor cursor = (filmdata.FilmCursor) nextSlot4;
            Object nextSlot5 = composer.nextSlot();
            if (nextSlot5 == empty) {
                // Start at the first unread incoming message, else at my last message, else at the end.
                double total = film.total;
                Message firstUnread = null;
                for (Object item : (Iterable) list) {
                    Message message = (Message) item;
                    if (!message.fromMe && message.status == app.state.MessageStatus.New) {
                        firstUnread = message;
                        break;
                    }
                }
                if (firstUnread != null) {
                    Double start = film.startOf(firstUnread.id);
                    // An unread message with no start in the film falls back to 0.
                    double at = start != null ? start.doubleValue() : noStart;
                    // The first field set to true marks unread. It also seeds onRight below, so a
                    // film with unread messages opens on the right side.
                    nextSlot5 = new filmdata.FilmFocus(true, at, true);
                } else {
                    Message last = (Message) collections.ListUtils.lastOrNull(list);
                    if (last != null && last.fromMe) {
                        Double start = film.startOf(last.id);
                        // My last message without a start falls back to the film's end.
                        double at = start != null ? start.doubleValue() : total;
                        nextSlot5 = new filmdata.FilmFocus(false, at, false);
                    } else {
                        nextSlot5 = new filmdata.FilmFocus(false, total, false);
                    }
                }
                composer.updateSlot(nextSlot5);
            }
            filmdata.FilmFocus filmFocus = (filmdata.FilmFocus) nextSlot5;
            // Unlike the film, the turn state reads the current messages each time.
            List current = ((AppState) appState.getValue()).messagesFor(contactId);
            filmdata.TurnState turnState = turns.Turns.of(current);
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == empty) {
                SignatureColors defaultSignature = SignatureColors.DEFAULT;
                nextSlot6 = ChatUi.signatureFor((AppState) appState.getValue(), contact);
                composer.updateSlot(nextSlot6);
            }
            SignatureColors signatureColors = (SignatureColors) nextSlot6;
            AppState state = (AppState) appState.getValue();
            int graphBits = dirty & 0xe;
            AppStateCompanion companion = AppState.Companion;
            core.IndexValue sides = ChatUi.sides(syncWorker, state, contact, composer, graphBits | 0x48);
            ChatSide rightSide = (ChatSide) sides.first;
            ChatSide leftSide = (ChatSide) sides.second;
            Message rightLatest = rightSide.latest;
            long rightAt = rightLatest != null ? rightLatest.sentAt : 0L;
            Message leftLatest = leftSide.latest;
            // Ties go to the right side, and a side with no latest message counts as sent at 0.
            boolean rightNewer = rightAt >= (leftLatest != null ? leftLatest.sentAt : 0L);
            Object nextSlot7 = composer.nextSlot();
            if (nextSlot7 == empty) {
                nextSlot7 = runtime.ComposerKt.mutableStateOf(filmFocus.unread);
                composer.updateSlot(nextSlot7);
            }
            runtime.MutableState onRight = (runtime.MutableState) nextSlot7;
            ChatSide shownSide;
            if ((Boolean) onRight.getValue()) {
                shownSide = rightSide;
            } else {
                shownSide = leftSide;
            }
            // The shown side, the swipe direction and newerShown all follow onRight.
            SwipeDirection swipeDirection = ((Boolean) onRight.getValue()).booleanValue() ? SwipeDirection.Right : SwipeDirection.Left;
            boolean newerShown = ((Boolean) onRight.getValue()).booleanValue() == rightNewer;
            BorderStyle borderStyle = MessageBubbles.styleFor(shownSide, composer);
            Object nextSlot8 = composer.nextSlot();
            if (nextSlot8 == empty) {
                nextSlot8 = new FilmPlayer(context, syncWorker, film);
                composer.updateSlot(nextSlot8);
            }
            FilmPlayer player = (FilmPlayer) nextSlot8;
            Object nextSlot9 = composer.nextSlot();
            float zero = 0.0F;
            if (nextSlot9 == empty) {
                nextSlot9 = animation.AnimationSpecs.animatable(0.0F);
                composer.updateSlot(nextSlot9);
            }
            animation.Slider openProgress = (animation.Slider) nextSlot9;
            Object nextSlot10 = composer.nextSlot();
            if (nextSlot10 == empty) {
                nextSlot10 = animation.AnimationSpecs.animatable(0.0F);
                composer.updateSlot(nextSlot10);
            }
            animation.Slider dragOffset = (animation.Slider) nextSlot10;
            Object nextSlot11 = composer.nextSlot();
            if (nextSlot11 == empty) {
                nextSlot11 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot11);
            }
            runtime.MutableState settled = (runtime.MutableState) nextSlot11;
            Object nextSlot12 = composer.nextSlot();
            if (nextSlot12 == empty) {
                nextSlot12 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot12);
            }
            runtime.MutableState cameraOpen = (runtime.MutableState) nextSlot12;
            Object nextSlot13 = composer.nextSlot();
            if (nextSlot13 == empty) {
                nextSlot13 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot13);
            }
            runtime.MutableState sheetExpanded = (runtime.MutableState) nextSlot13;
            // Bits 13 to 15 are onClosed's slot and bits 10 to 12 are onDismiss's.
            boolean closeChanged = (dirty & 0xe000) == 16384 | ((dirty & 0x1c00) == 2048 | composer.changedInstance(clock)
                    | composer.changedInstance(dragOffset) | composer.changedInstance(openProgress));
            Object nextSlot14 = composer.nextSlot();
            if (closeChanged || nextSlot14 == empty) {
                CloseAction closeAction = new CloseAction(onDismiss, clock, dragOffset, openProgress, onClosed, settled, cameraOpen);
                composer.updateSlot(closeAction);
                nextSlot14 = closeAction;
            }
            functions.Action0 close = (functions.Action0) nextSlot14;
            Object nextSlot15 = composer.nextSlot();
            if (nextSlot15 == empty) {
                nextSlot15 = runtime.ComposerKt.mutableStateOf(null);
                composer.updateSlot(nextSlot15);
            }
            runtime.MutableState scrubPosition = (runtime.MutableState) nextSlot15;
            Object nextSlot16 = composer.nextSlot();
            if (nextSlot16 == empty) {
                nextSlot16 = runtime.ComposerKt.mutableStateOf(null);
                composer.updateSlot(nextSlot16);
            }
            runtime.MutableState pendingJump = (runtime.MutableState) nextSlot16;
            Object nextSlot17 = composer.nextSlot();
            if (nextSlot17 == empty) {
                nextSlot17 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot17);
            }
            runtime.MutableState dragging = (runtime.MutableState) nextSlot17;
            Object nextSlot18 = composer.nextSlot();
            if (nextSlot18 == empty) {
                nextSlot18 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot18);
            }
            runtime.MutableState capturing = (runtime.MutableState) nextSlot18;
            Object nextSlot19 = composer.nextSlot();
            if (nextSlot19 == empty) {
                nextSlot19 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot19);
            }
            runtime.MutableState recordingActive = (runtime.MutableState) nextSlot19;
            boolean sentChanged = composer.changed(close);
            Object nextSlot20 = composer.nextSlot();
            if (sentChanged || nextSlot20 == empty) {
                nextSlot20 = new ActionWrapper(close, 1);
                composer.updateSlot(nextSlot20);
            }
            functions.Action0 onSent = (functions.Action0) nextSlot20;
            Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            runtime.MutableState latestOnSent = runtime.ComposerKt.rememberState(onSent, composer);
            Object nextSlot21 = composer.nextSlot();
            if (nextSlot21 == empty) {
                // The controller is built once, but it is handed latestOnSent, the holder, rather
                // than the action. A rebuilt close still reaches it.
                app.dispatch.ValueSetter forwardSent = new app.dispatch.ValueSetter(latestOnSent, 6);
                nextSlot21 = new RecordingController(syncWorker, contact, context2, forwardSent);
                composer.updateSlot(nextSlot21);
            }
            RecordingController recordingController = (RecordingController) nextSlot21;
            Object nextSlot22 = composer.nextSlot();
            if (nextSlot22 == empty) {
                nextSlot22 = new app.dispatch.DispatchLambda(18, recordingController);
                composer.updateSlot(nextSlot22);
            }
            // Keyed on Unit, so this is set up once and disposed when the sheet leaves
            // composition.
            runtime.ComposerKt.disposableEffect(unit, (functions.Action1) nextSlot22, composer);
            Object nextSlot23 = composer.nextSlot();
            if (nextSlot23 == empty) {
                nextSlot23 = new app.dispatch.ValueSetter(capturing, 17);
                composer.updateSlot(nextSlot23);
            }
            // Reassigned on each pass with the same remembered instance.
            recordingController.onStarted = (functions.Action0) nextSlot23;
            // While scrubbing, the scrub position wins over the player's.
            Double scrub = (Double) scrubPosition.getValue();
            double position;
            if (scrub != null) {
                position = scrub;
            } else {
                runtime.DoubleState playerPosition = player.position;
                // Without a scrub, the position is read straight from the player's double state
                // record.
                position = ((runtime.DoubleRecord) snapshots.Snapshots.readable(playerPosition.firstRecord, playerPosition)).value;
            }
            boolean moving = (Boolean) player.playing.getValue() || (Boolean) dragging.getValue();
            boolean scrubbing = (Double) scrubPosition.getValue() != null;
            boolean recording = recordingController.hasRecording() || (Boolean) capturing.getValue();
            filmdata.UiFlags uiFlags = new filmdata.UiFlags(position, moving, scrubbing, recording);
            // cursor.update runs on every composition. Its result keys the sync side effect and
            // gates wantCamera.
            boolean updated = cursor.update(uiFlags);
            boolean syncChanged = composer.changedInstance(openProgress) | composer.changed(updated)
                    | composer.changedInstance(cursor) | composer.changed(uiFlags);
            Object nextSlot24 = composer.nextSlot();
            if (syncChanged || nextSlot24 == empty) {
                nextSlot24 = new FilmSync(openProgress, updated, cursor, uiFlags, settled, onRight);
                composer.updateSlot(nextSlot24);
            }
            // Runs after each composition that is applied.
            runtime.ComposerKt.sideEffect((functions.Action0) nextSlot24, composer);
            Object nextSlot25 = composer.nextSlot();
            if (nextSlot25 == empty) {
                // The camera permission is checked once; later changes arrive through the
                // launcher's result handler.
                nextSlot25 = runtime.ComposerKt.mutableStateOf(FilmUi.hasPermission(context, "android.permission.CAMERA"));
                composer.updateSlot(nextSlot25);
            }
            runtime.MutableState cameraAllowed = (runtime.MutableState) nextSlot25;
            Object nextSlot26 = composer.nextSlot();
            if (nextSlot26 == empty) {
                nextSlot26 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot26);
            }
            runtime.MutableState permissionAsked = (runtime.MutableState) nextSlot26;
            contracts.PermissionContract contract = new contracts.PermissionContract(1);
            boolean resultChanged = composer.changedInstance(context) | composer.changed(recordingController);
            Object nextSlot27 = composer.nextSlot();
            if (resultChanged || nextSlot27 == empty) {
                nextSlot27 = new PermissionResult(context, recordingController, cameraAllowed, permissionAsked, capturing,
                        recordingActive);
                composer.updateSlot(nextSlot27);
            }
            results.Launcher launcher = LauncherRemember.rememberLauncher(contract, (functions.Action1) nextSlot27, composer);
            // Only when the cursor update reported true. With the camera open, it stays wanted
            // while allowed or until settled; otherwise it is wanted once openProgress passes 0.5.
            boolean wantCamera = updated && (((Boolean) cameraOpen.getValue()).booleanValue()
                    ? ((Boolean) cameraAllowed.getValue()).booleanValue() || !currentFlag(settled)
                    : ((Number) openProgress.currentValue()).floatValue() > 0.5F);
            Boolean wantCameraKey = wantCamera;
            boolean cameraChanged = composer.changed(wantCamera) | composer.changedInstance(launcher);
            Object nextSlot28 = composer.nextSlot();
            if (cameraChanged || nextSlot28 == empty) {
                nextSlot28 = new CameraRequestTask(wantCamera, launcher, permissionAsked, cameraAllowed, null);
                composer.updateSlot(nextSlot28);
            }
            // Keyed on wantCamera, so the request task restarts each time it flips.
            runtime.ComposerKt.launchedEffect(wantCameraKey, composer, (functions.Action2) nextSlot28);
            Boolean active = (Boolean) recordingActive.getValue();
            recording.RecordingState recordingState = recordingController.state();
            boolean viewChanged = composer.changed(recordingController) | composer.changedInstance(view);
            Object nextSlot29 = composer.nextSlot();
            if (viewChanged || nextSlot29 == empty) {
                nextSlot29 = new app.dispatch.PairLambda(recordingController, view, recordingActive, null, 3);
                composer.updateSlot(nextSlot29);
            }
            runtime.ComposerKt.launchedEffect(active, recordingState, (functions.Action2) nextSlot29, composer);
            // graphBits == 4 means the syncWorker slot reads changed; idBits == 32 means
            // contactId's does.
            boolean watchedChanged = composer.changed(appState) | (graphBits == 4 || composer.changedInstance(syncWorker));
            int idBits = dirty & 0x70;
            watchedChanged = watchedChanged | idBits == 32;
            Object nextSlot30 = composer.nextSlot();
            if (watchedChanged || nextSlot30 == empty) {
                nextSlot30 = new app.dispatch.ContactAction(syncWorker, appState, contactId, 9);
                composer.updateSlot(nextSlot30);
            }
            // onWatched and onEnded are reassigned on the player on each pass.
            player.onWatched = (functions.Action1) nextSlot30;
            Object nextSlot31 = composer.nextSlot();
            if (nextSlot31 == empty) {
                nextSlot31 = new app.dispatch.SwitchTask(17, player);
                composer.updateSlot(nextSlot31);
            }
            player.onEnded = (functions.Action0) nextSlot31;
            boolean openChanged = (graphBits == 4 || composer.changedInstance(syncWorker)) | idBits == 32
                    | composer.changedInstance(film) | composer.changed(contact) | composer.changedInstance(openProgress);
            Object nextSlot32 = composer.nextSlot();
            if (openChanged || nextSlot32 == empty) {
                FilmOpenTask filmOpenTask = new FilmOpenTask(syncWorker, contactId, film, filmFocus, player, contact,
                        openProgress, settled, cameraOpen, null);
                composer.updateSlot(filmOpenTask);
                nextSlot32 = filmOpenTask;
            }
            // Keyed on Unit, so the open sequence starts once per entry into composition.
            runtime.ComposerKt.launchedEffect(unit, composer, (functions.Action2) nextSlot32);
            Object nextSlot33 = composer.nextSlot();
            if (nextSlot33 == empty) {
                nextSlot33 = new app.dispatch.SuspendTask(player, null, 2);
                composer.updateSlot(nextSlot33);
            }
            // Keyed on the remembered player, so it also starts only once.
            runtime.ComposerKt.launchedEffect(player, composer, (functions.Action2) nextSlot33);
            boolean disposeChanged = composer.changed(appState) | (graphBits == 4 || composer.changedInstance(syncWorker))
                    | idBits == 32 | composer.changedInstance(film);
            Object nextSlot34 = composer.nextSlot();
            if (disposeChanged || nextSlot34 == empty) {
                app.dispatch.ActionFunction actionFunction = new app.dispatch.ActionFunction(player, film, syncWorker,
                        appState, contactId, 3);
                composer.updateSlot(actionFunction);
                nextSlot34 = actionFunction;
            }
            runtime.ComposerKt.disposableEffect(unit, (functions.Action1) nextSlot34, composer);
            androidx.lifecycle.v_2 lifecycle = ((androidx.lifecycle.t_2) composer.consume(owners.LifecycleLocals.owner)).g();
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            Object nextSlot35 = composer.nextSlot();
            if (lifecycleChanged || nextSlot35 == empty) {
                nextSlot35 = new app.dispatch.LifecycleHook(8, lifecycle, player);
                composer.updateSlot(nextSlot35);
            }
            // Re-registered whenever the lifecycle owner's lifecycle instance changes.
            runtime.ComposerKt.disposableEffect(lifecycle, (functions.Action1) nextSlot35, composer);
            // Idle means not settled and nothing recorded; the idle task runs only while both
            // hold.
            boolean idle = !currentFlag(settled) && !recordingController.hasRecording();
            boolean idleChanged = composer.changedInstance(openProgress) | composer.changed(close) | composer.changedInstance(clock);
            Object nextSlot36 = composer.nextSlot();
            if (idleChanged || nextSlot36 == empty) {
                nextSlot36 = new androidx.lifecycle.h0_2(close, clock, openProgress, null, 9);
                composer.updateSlot(nextSlot36);
            }
            EffectHelper.whileActive(idle, (functions.Action2) nextSlot36, composer, 0);
            Object nextSlot37 = composer.nextSlot();
            if (nextSlot37 == empty) {
                nextSlot37 = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateSlot(nextSlot37);
            }
            runtime.MutableState waitedOut = (runtime.MutableState) nextSlot37;
            Object nextSlot38 = composer.nextSlot();
            if (nextSlot38 == empty) {
                nextSlot38 = new DelayedResetJob(waitedOut, null, 2);
                composer.updateSlot(nextSlot38);
            }
            runtime.ComposerKt.launchedEffect(unit, composer, (functions.Action2) nextSlot38);
            // The veil stays up while anything loads or the current message's media file is missing.
            boolean veil;
            // Besides pending loads, a true waitedOut also keeps the veil up. With no current
            // message, the file counts as missing.
            if (player.loads.size() <= 0 && !(Boolean) waitedOut.getValue()) {
                veil = false;
                Message currentMessage = cursor.messageFor(uiFlags);
                if (currentMessage != null
                        ? !((app.dispatch3.Executor2) syncWorker.files).mediaFileFor(currentMessage.id).exists() : true) {
                    veil = true;
                }
            } else {
                veil = true;
            }
            // The veil animates to 1 when shown and back to 0 when ready.
            runtime.State readyState = animation.Animate.animateFloat(veil ? 1.0F : zero,
                    animation.AnimationSpecs.spring(260, 6, null), "ready", composer, 3120, 20);
            boxes.ConstraintBoxes.boxWithConstraints(androidx.compose.foundation.layout.c_2.b, null,
                    sync.ComposableLambdas.lambda(-1408214064,
                    new SheetContent(shape, dateFrontier, openProgress, shownSide, swipeDirection, newerShown, dragOffset,
                    syncWorker, film, cursor, player, uiFlags, contact, appState, recordingController, signatureColors,
                    view, launcher, contactId, close, onDismiss, clock, readyState, cameraOpen, settled, turnState,
                    rightSide, leftSide, borderStyle, wantCamera, scrubPosition, pendingJump, dragging, capturing,
                    cameraAllowed, recordingActive, sheetExpanded), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateBlock = new ContactFilmRestart(syncWorker, contactId, dateFrontier, onDismiss, onClosed,
                changed, 0);
    }

    // Marks the given messages read, keeping only those still unread and incoming.
    public static final void markUnreadAsRead(sync.InviteSyncWorker syncWorker, runtime.MutableState mutableState,
            String contactId, List list) {
        // Each id is looked up in the current state. Unknown ids, my own messages and messages no
        // longer New are dropped.
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            String id = (String) obj;
            Message message = ((AppState) mutableState.getValue()).findMessage(id);
            if (message != null && !message.fromMe && message.status == app.state.MessageStatus.New) {
                arrayList.add(obj);
            }
        }
        // Nothing is launched when no id qualifies.
        if (!arrayList.isEmpty()) {
            jobs.ChannelCloser.launch((scopes.Scope) syncWorker.scope, null, null,
                    new tasks.MarkReadTask(syncWorker, contactId, arrayList, null, 12), 3);
        }
    }

    /**
     * The state must hold a non-null Boolean, because unboxing null throws NullPointerException.
     */
    public static final boolean currentFlag(runtime.MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    // One frame of the film as a print: the board cell for the moment, aged by time and place
    // in the film, with the nearest reaction rising over it.
    public static final void FilmFrame(sync.InviteSyncWorker syncWorker, filmdata.Film film, Double heldPosition,
            Double fallbackPosition, int frameKey, double frameTime, functions.Action0 onSettled,
            functions.Action1 messageLookup, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1299722903);
        int dirty;
        // A parameter is compared only when the caller left its slot empty. Bit 3 of changed
        // selects equality or identity comparison for syncWorker, and bit 6 does the same for
        // film.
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
        // There are eight slots, and the body runs unless all of them read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object nextSlot = composer.nextSlot();
            runtime.EmptyMarker empty = runtime.ComposerEmpty.empty;
            if (nextSlot == empty) {
                nextSlot = runtime.ComposerKt.mutableStateOf(null);
                composer.updateSlot(nextSlot);
            }
            runtime.MutableState shownPosition = (runtime.MutableState) nextSlot;
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == empty) {
                nextSlot2 = animation.AnimationSpecs.animatable(0.0F);
                composer.updateSlot(nextSlot2);
            }
            animation.Slider fade = (animation.Slider) nextSlot2;
            // Pairs frameKey and frameTime so the hold task reads both together.
            runtime.MutableState latestFrame = runtime.ComposerKt.rememberState(new core.IndexValue(frameKey, frameTime), composer);
            runtime.MutableState latestOnSettled = runtime.ComposerKt.rememberState(onSettled, composer);
            // The hold task restarts when the frame switches between held and not held.
            Boolean holding = heldPosition != null;
            boolean holdChanged = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) == 256 | composer.changedInstance(fade))
                    | composer.changed(latestFrame) | composer.changed(latestOnSettled);
            Object holdTask = composer.nextSlot();
            if (holdChanged || holdTask == empty) {
                holdTask = new HoldTask(heldPosition, fade, fallbackPosition, latestFrame, shownPosition, latestOnSettled, null);
                composer.updateSlot(holdTask);
            }
            runtime.ComposerKt.launchedEffect(holding, composer, (functions.Action2) holdTask);
            // A held position wins over the fallback. With neither, shownPosition keeps its last
            // value and the frame stays.
            if (heldPosition != null) {
                shownPosition.setValue(heldPosition);
            }
            if (heldPosition == null && fallbackPosition != null) {
                shownPosition.setValue(fallbackPosition);
            }
            float alpha = ((Number) fade.currentValue()).floatValue();
            Double value = (Double) shownPosition.getValue();
            runtime.ScopeUpdateScope endRestartGroup;
            // Each early return closes the restart group with its own restart variant, and nothing
            // below may run.
            if (value == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new FilmFrameRestart(syncWorker, film, heldPosition, fallbackPosition,
                            frameKey, frameTime, onSettled, messageLookup, changed, 0);
                }
                return;
            }
            double at = value;
            // A fully faded frame draws nothing.
            if (alpha <= 0.001F) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new FilmFrameRestart(syncWorker, film, heldPosition, fallbackPosition,
                            frameKey, frameTime, onSettled, messageLookup, changed, 1);
                }
                return;
            }
            filmdata.FilmPosition positionAt = film.positionAt(at);
            if (positionAt == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new FilmFrameRestart(syncWorker, film, heldPosition, fallbackPosition,
                            frameKey, frameTime, onSettled, messageLookup, changed, 2);
                }
                return;
            }
            double offset = positionAt.offset;
            Message message = positionAt.item.message;
            String messageId = message.id;
            int frame = BoardFrames.frameIndex(message, offset);
            boolean frameChanged = composer.changed(messageId) | composer.changed(frame);
            Object nextSlot3 = composer.nextSlot();
            if (frameChanged || nextSlot3 == empty) {
                // Cut the frame out of the contact sheet: 10 cells of 90x160 per row, 900 wide.
                int index = BoardFrames.frameIndex(message, offset);
                String id = message.id;
                core.LazyValue boardsDir = boards.BoardFiles.boards;
                app.dispatch3.Executor2 files = (app.dispatch3.Executor2) syncWorker.files;
                // The board file's lastModified is part of the key, so a rewritten board misses
                // the cache. A missing file gives 0.
                String key = id + "-board-" + index + "-" + boards.BoardFiles.boardFileFor(files.photoFileFor(id)).lastModified();
                LruCache frames = BoardFrames.frameCache;
                graphics.Image cached = (graphics.Image) frames.get(key);
                load:
                {
                    if (cached == null) {
                        File file = boards.BoardFiles.boardFileFor(files.photoFileFor(id));
                        if (file.exists()) {
                            long lastModified = file.lastModified();
                            LruCache sheets = BoardFrames.sheetCache;
                            Bitmap bitmap = (Bitmap) sheets.get(id + "@" + lastModified);
                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeFile(file.getPath());
                                if (bitmap == null) {
                                    break load;
                                }
                                // Only sheets exactly 900 wide with a height in whole 160-pixel
                                // rows are used and cached. Anything else leaves no frame, and the
                                // photo is shown instead.
                                if (bitmap.getWidth() != 900 || bitmap.getHeight() % 160 != 0) {
                                    break load;
                                }
                                sheets.put(id + "@" + lastModified, bitmap);
                            }
                            // The index is capped at the last cell. A 480-high sheet has 3 rows
                            // and 30 cells, so index 45 becomes 29. A negative index makes
                            // createBitmap throw, which is caught and leaves no frame.
                            int cell = Math.min(index, Math.max(0, bitmap.getHeight() / 160 * 10 - 1));
                            Object cropped;
                            try {
                                // Cell 23 starts at x = 3 × 90 = 270 and y = 2 × 160 = 320.
                                cropped = Bitmap.createBitmap(bitmap, cell % 10 * 90, cell / 10 * 160, 90, 160);
                            } catch (Throwable e) {
                                cropped = core.Results.failure(e);
                            }
                            Bitmap frameBitmap = (Bitmap) (cropped instanceof core.Failure ? null : cropped);
                            if (frameBitmap != null) {
                                cached = new graphics.Image(frameBitmap);
                                frames.put(key, cached);
                            }
                        }
                    }
                }
                // Null is remembered too, so a failed cut isn't retried until the message id or
                // frame index changes.
                composer.updateSlot(cached);
                nextSlot3 = cached;
            }
            graphics.Image image = (graphics.Image) nextSlot3;
            if (image == null) {
                composer.startReplaceable(-801715164);
                File file = ((app.dispatch3.Executor2) syncWorker.files).photoFileFor(message.id);
                // Falls back to the whole photo; a missing file is passed as null.
                image = ChatUi.loadImage(!file.exists() ? null : file, composer);
            } else {
                composer.startReplaceable(-801715443);
            }
            composer.endReplaceable(false);
            units.Shape shape = (units.Shape) composer.consume(platform.Locals.density);
            // Wear grows with the message's age in days and toward the start of the film.
            long elapsed = System.currentTimeMillis() - message.sentAt;
            // 8.64E07 ms is one day. A sentAt in the future counts as age 0.
            double days = (elapsed < 0L ? 0L : elapsed) / 8.64E07;
            double total = film.total;
            // This adds up to 0.55 at the film's start, falling to 0 at its end; an empty film
            // adds nothing.
            double remaining = (total > 0.0 ? 1.0 - at / total : 0.0) * 0.55;
            // Age adds up to 0.45 on a log scale that reaches full at 365 days. After 6 days, ln 7
            // / ln 366 ≈ 0.33 gives 0.15; add 0.275 halfway through the film and wear ≈ 0.42.
            float wear = MathUtils.clamp((float) (MathUtils.clampDouble(Math.log(1 + days) / Math.log(366.0), 0.0, 1.0) * 0.45
                    + remaining), 0.0F, 1.0F);
            if (image != null) {
                composer.startReplaceable(917221702);
                FillElement fill = androidx.compose.foundation.layout.c_2.b;
                Object nextSlot4 = composer.nextSlot();
                if (nextSlot4 == empty) {
                    nextSlot4 = new LayerStyle(7);
                    composer.updateSlot(nextSlot4);
                }
                boxes.ConstraintBoxes.boxWithConstraints(androidx.compose.ui.graphics.a_2.a(fill, (functions.Action1) nextSlot4),
                        null, sync.ComposableLambdas.lambda(-2011442879, new PrintFrame(image, alpha, shape, wear), composer),
                        composer, 3078);
            } else {
                composer.startReplaceable(888796779);
            }
            composer.endReplaceable(false);
            Message latest = (Message) messageLookup.invoke(message.id);
            List reactions;
            if (latest != null) {
                reactions = latest.reactions;
            } else {
                reactions = null;
            }
            // A missing message or missing reactions count as no reactions.
            List list = reactions == null ? collections.EmptyList.instance : reactions;
            double atMs = 1000 * offset;
            // The reaction closest in time to this moment.
            Iterator iterator = ((Iterable) list).iterator();
            Object closest;
            if (!iterator.hasNext()) {
                closest = null;
            } else {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    double best = Math.abs(((Reaction) closest).at - atMs);
                    do {
                        Object next = iterator.next();
                        double distance = Math.abs(((Reaction) next).at - atMs);
                        // Only a strictly closer reaction replaces the current one, so on a tie
                        // the earlier reaction in the list wins.
                        if (Double.compare(best, distance) > 0) {
                            best = distance;
                            closest = next;
                        }
                    } while (iterator.hasNext());
                }
            }
            Reaction reaction = (Reaction) closest;
            // The reaction is kept only within 900 ms of this moment and only while the position
            // is held.
            if (reaction == null || !(Math.abs(reaction.at - atMs) < 900.0 && heldPosition != null)) {
                reaction = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            boolean reactionChanged = composer.changed(reaction) | composer.changedInstance(view);
            Object nextSlot5 = composer.nextSlot();
            if (reactionChanged || nextSlot5 == empty) {
                nextSlot5 = new app.state.ReactionTask(reaction, view, null, 3);
                composer.updateSlot(nextSlot5);
            }
            runtime.ComposerKt.launchedEffect(reaction, composer, (functions.Action2) nextSlot5);
            // Glow is 1 at the reaction's exact time and falls linearly to 0 at 900 ms, so 450 ms
            // away gives 0.5.
            runtime.State glow = animation.Animate.animateFloat(
                    reaction != null ? 1.0F - (float) (Math.abs(reaction.at - atMs) / 900.0F) : 0.0F,
                    animation.AnimationSpecs.spring(140, 6, null), "reaction", composer, 3120, 20);
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == empty) {
                nextSlot6 = runtime.ComposerKt.mutableStateOf(null);
                composer.updateSlot(nextSlot6);
            }
            runtime.MutableState shownEmoji = (runtime.MutableState) nextSlot6;
            // The last emoji is kept after the reaction clears, so it still shows while the glow
            // fades out.
            if (reaction != null) {
                shownEmoji.setValue(reaction.emoji);
            }
            String emoji = (String) shownEmoji.getValue();
            // The emoji leaves the tree once glow falls to 0.01.
            if (emoji != null && ((Number) glow.getValue()).floatValue() > 0.01F) {
                composer.startReplaceable(918992019);
                FillElement fill = androidx.compose.foundation.layout.c_2.b;
                measure.MeasurePolicy measurePolicy = boxes.Boxes.measurePolicy(ui.Alignments.center, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                runtime.CompositionContext locals = composer.currentLocals();
                ui.Modifier materialized = ui.ModifierUtils.materialize(fill, composer);
                nodes.NodeFactory nodeFactory = nodes.NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposerKt.setUpdater(measurePolicy, composer, nodes.NodeSetters.setMeasurePolicy);
                runtime.ComposerKt.setUpdater(locals, composer, nodes.NodeSetters.setLocals);
                nodes.SetHash setHash = nodes.NodeSetters.setHash;
                if (composer.inserting || !checks.FloatParser.areEqual(composer.nextSlot(), hash)) {
                    hashing.Hashing.applyHash(hash, composer, hash, setHash);
                }
                runtime.ComposerKt.setUpdater(materialized, composer, nodes.NodeSetters.setModifier);
                long emojiSize = TextUnits.sp(84);
                boolean glowChanged = composer.changed(glow);
                Object nextSlot7 = composer.nextSlot();
                if (glowChanged || nextSlot7 == empty) {
                    nextSlot7 = new FadeLayer(glow, 3);
                    composer.updateSlot(nextSlot7);
                }
                material.Texts.text(emoji, androidx.compose.ui.graphics.a_2.a(ui.ModifierCompanion.instance,
                        (functions.Action1) nextSlot7), 0L, emojiSize, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262124);
                // Closes the emoji box node.
                composer.endReplaceable(true);
            } else {
                composer.startReplaceable(888796779);
            }
            composer.endReplaceable(false);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FilmFrameRestart(syncWorker, film, heldPosition, fallbackPosition, frameKey,
                    frameTime, onSettled, messageLookup, changed, 3);
        }
    }

    /**
     * The print timing: 1100 with cubic easing control points (0.25, 0.1) and (0.1, 1.0).
     */
    public static final animation.TweenSpec printTween() {
        return animation.AnimationSpecs.spring(1100, 2, new animation.CubicEasing(0.25F, 0.1F, 0.1F, 1.0F));
    }

    // Hermite smoothstep over [0, 1].
    public static final float smoothStep(float value) {
        float clamped = MathUtils.clamp(value, 0.0F, 1.0F);
        // Out-of-range input is clamped first, and the curve has zero slope at 0 and at 1. An
        // input of 0.25 gives 0.15625, and 0.5 gives 0.5.
        return (3 - 2 * clamped) * (clamped * clamped);
    }
}
