/*
 * Draws a conversation's recording area inside a constraints scope. From the recorder's elapsed
 * time it works out how far recording has grown and whether the 570-second mark has passed. It
 * then stacks four fading overlays over a center-aligned box: a recording bar, a status message, a
 * low-storage notice and a message preview. Below them sits a bottom band whose pointer input goes
 * to a drag handler and whose canvas draws the timeline from the same time values. Handlers,
 * layers and the canvas lambda are remembered and rebuilt only when a value they capture changes.
 */
package app.ui2;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimateAsState;
import animation.AnimationSpecs;
import app.ui.StorageCheckEffect;
import co.syvara.kindred.data.Message;
import core.Unit;
import density.Constraints;
import density.Density;
import functions.Action;
import functions.BinaryFunction;
import functions.ComposableFunction1;
import functions.ComposableFunction3;
import helpers.Nodes;
import input.PointerInput;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import layout.BoxLayout;
import layout.ConstraintsScope;
import measure.MeasurePolicy;
import playlist.MessageList;
import playlist.MessageRecord;
import playlist.MessageStore;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.CompositionLocalMap;
import reactive.ElapsedTimer;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.MutableState2;
import runtime.Slots;
import runtime.State;
import surface.DrawingSurface;
import transitions.EnterExit;
import uicore.Alignment;
import uicore.Alignments;
import uicore.ComposedModifiers;
import uicore.EmptyModifier;
import uicore.Modifier;

import java.util.List;

/**
 * Every field is captured at construction and read again on each invoke, so new values require a
 * new instance.
 */
public final class ConversationInputContent implements ComposableFunction3 {
    public final Density density;
    public final CameraRecorder recorder;
    public final MessageList messageList;
    public final boolean permissionDenied;
    public final String closedBy;
    public final MessageStore store;
    public final MessageRecord record;
    public final MutableState2 dragStart;
    public final MutableState2 dragOffset;
    public final View view;
    public final cf.c_2 onDrag;
    public final boolean showControls;
    public final cf.a_2 onStop;
    public final List items;
    public final cf.c_2 onItemSelected;
    public final MutableState2 selectedItem;
    public final cf.c_2 onTimelineChange;
    public final SignatureColors signatureColors;

    public ConversationInputContent(Density density, CameraRecorder recorder, MessageList messageList, boolean permissionDenied,
            String closedBy, MessageStore store, MessageRecord record, MutableState2 dragStart, MutableState2 dragOffset,
            View view, cf.c_2 onDrag, boolean showControls, cf.a_2 onStop, List items,
            cf.c_2 onItemSelected, MutableState2 selectedItem, cf.c_2 onTimelineChange,
            SignatureColors signatureColors) {
        this.density = density;
        this.recorder = recorder;
        this.messageList = messageList;
        this.permissionDenied = permissionDenied;
        this.closedBy = closedBy;
        this.store = store;
        this.record = record;
        this.dragStart = dragStart;
        this.dragOffset = dragOffset;
        this.view = view;
        this.onDrag = onDrag;
        this.showControls = showControls;
        this.onStop = onStop;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.selectedItem = selectedItem;
        this.onTimelineChange = onTimelineChange;
        this.signatureColors = signatureColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CameraRecorder recorder = this.recorder;
        reactive.StateCell lowStorageFlag = recorder.lowStorageFlag;
        ElapsedTimer elapsedTime = recorder.elapsedTime;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 describe the scope; when the caller left both clear, the composer is asked
        // whether the scope changed, and 4 or 2 is set to match.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // 0x13 covers bit 1, the scope's unchanged bit 2 and bit 16; the body is skipped only when
        // the result is exactly 18, meaning the scope is unchanged, bit 16 is set and bit 1 is
        // clear.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        kotlin.Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            float horizontalPadding = density.dpToPx(22);
            // The usable width excludes the padding on both sides; for example, a 1000 px maximum
            // with 55 px of padding leaves 890 px.
            float maxWidth = Constraints.maxWidth(scope.constraints) - 2 * horizontalPadding;
            // Seconds recorded in the current take, or 0.0 when not recording; 12,500 ms gives
            // 12.5.
            double estimatedNaturalGrowth = recorder.isRecording() ? elapsedTime.millis() / 1000.0 : 0.0;
            // the last 30 seconds before the 600-second limit
            boolean limitReached;
            if (recorder.isRecording() && elapsedTime.millis() >= 570000L) {
                limitReached = true;
            } else {
                limitReached = false;
            }
            float fullAlpha = 1.0F;
            float targetAlpha = limitReached ? 1.0F : 0.0F;
            // Fades the limit emphasis in or out over 1200 ms; the code below reads this animated
            // value rather than limitReached itself, so the timeline changes gradually.
            State limitAlpha = AnimateAsState.animateFloat(targetAlpha, AnimationSpecs.tween(1200, 6, null), "limit",
                    composer, 3120, 20);
            MessageList messageList = this.messageList;
            double startSeconds = messageList.totalDuration + estimatedNaturalGrowth;
            double remainingSeconds = 600.0 - estimatedNaturalGrowth;
            // While limitAlpha is 0, the displayed length is totalDuration plus growth; at 1 it
            // also adds the time left to 600 s, clamped at 0. For example, total 40, growth 580
            // and alpha 1 give 20 + 620 = 640.
            double elapsedDisplay = (remainingSeconds < 0.0 ? 0.0 : remainingSeconds)
                    * ((Number) limitAlpha.getValue()).floatValue() + startSeconds;
            boolean permissionDenied = this.permissionDenied;
            String closedBy = this.closedBy;
            // 1 only when permission is granted and nobody has closed the conversation.
            int canRecord = !permissionDenied && closedBy == null ? 1 : 0;
            MessageRecord record = this.record;
            boolean isDeleted = record.recording;
            MessageStore store = this.store;
            boolean showRecordingBar;
            // Needs the store to be capturing this record and recording to be allowed; in
            // strictMode, isDeleted must also be true.
            if (store.isCapturing(record) && (!store.strictMode || isDeleted) && canRecord != 0) {
                showRecordingBar = true;
            } else {
                showRecordingBar = false;
            }
            Alignment center = Alignments.CENTER;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The recording bar fades in over 420 ms and out over 220 ms, and its content lambda
            // is remembered under a fixed key.
            androidx.compose.animation.b_2.b(showRecordingBar,
                    androidx.compose.foundation.layout.b_2.i(boxScope.a(emptyModifier, center), 0.0F, 13, 0.0F, 0.0F, 13),
                    EnterExit.fadeIn(AnimationSpecs.tween(420, 6, null), 2),
                    EnterExit.fadeOut(AnimationSpecs.tween(220, 6, null), 2), null,
                    ComposableLambdas.rememberLambda(-689748245,
                            new AnimatedVisibilityContent(recorder, showControls, record, onStop, limitReached), composer),
                    composer, 200064, 16);
            String statusMessage;
            // Set only while capturing a record whose isDeleted is false; closedBy takes priority
            // over the permission message, and closedBy "X" gives "X closed this conversation."
            if (store.isCapturing(record) && !isDeleted) {
                if (closedBy != null) {
                    statusMessage = closedBy.concat(" closed this conversation.");
                } else if (permissionDenied) {
                    statusMessage = "Kindred needs your camera and microphone to record.";
                } else {
                    statusMessage = null;
                }
            } else {
                statusMessage = null;
            }
            boolean showStatus = statusMessage != null;
            Modifier centered = boxScope.a(emptyModifier, center);
            float messagePadding = 32;
            androidx.compose.animation.b_2.b(showStatus,
                    androidx.compose.foundation.layout.b_2.i(centered, messagePadding, 8, messagePadding, 0.0F, 8),
                    EnterExit.fadeIn(AnimationSpecs.tween(420, 6, null), 2),
                    EnterExit.fadeOut(AnimationSpecs.tween(220, 6, null), 2), null,
                    ComposableLambdas.rememberLambda(1211474580, new ComposeLambda(1, statusMessage, closedBy), composer),
                    composer, 200064, 16);
            // Uses the same conditions as the status message plus the low-storage flag, but it
            // fades out over 420 ms rather than 220 ms.
            androidx.compose.animation.b_2.b((Boolean) lowStorageFlag.getValue() && store.isCapturing(record) && !isDeleted,
                    androidx.compose.foundation.layout.b_2.i(boxScope.a(emptyModifier, center), messagePadding, 0,
                            messagePadding, 0.0F, 8),
                    EnterExit.fadeIn(AnimationSpecs.tween(420, 6, null), 2),
                    EnterExit.fadeOut(AnimationSpecs.tween(420, 6, null), 2), null, ScreenActionsKt.lowStorageNotice,
                    composer, 200064, 16);
            boolean lowStorage = (Boolean) lowStorageFlag.getValue();
            EmptySlot empty = Slots.EMPTY;
            // The two branches use different group keys, so the remembered effect slot exists only
            // while storage is low; endGroup below closes whichever group was started.
            if (lowStorage) {
                composer.startReplaceGroup(-735773814);
                boolean recorderChanged = composer.changed(recorder);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when the recorder changes; because it is keyed on Unit,
                // recomposition does not restart the launched effect while storage stays low.
                if (recorderChanged || effect == empty) {
                    effect = new StorageCheckEffect(recorder, null, 3);
                    composer.updateRememberedValue(effect);
                }
                ComposeRuntime.launchedEffect((BinaryFunction) effect, unit, composer);
            } else {
                composer.startReplaceGroup(-1385277665);
            }
            composer.endGroup(false);
            Message message;
            boolean showPreview;
            // messageFor is called only for unread records. A missing message, or one of our own
            // (outgoing), hides the preview.
            if (!record.playing && (message = store.messageFor(record)) != null && !message.outgoing) {
                showPreview = true;
            } else {
                showPreview = false;
            }
            View view = this.view;
            // The preview fades in over 320 ms, faster than the other overlays, and is padded with
            // 26 where the recording bar uses 13.
            androidx.compose.animation.b_2.b(showPreview,
                    androidx.compose.foundation.layout.b_2.i(boxScope.a(emptyModifier, center), 0.0F, 26, 0.0F, 0.0F, 13),
                    EnterExit.fadeIn(AnimationSpecs.tween(320, 6, null), 2),
                    EnterExit.fadeOut(AnimationSpecs.tween(220, 6, null), 2), null,
                    ComposableLambdas.rememberLambda(1642527314,
                            new ComposeContentBlock(items, view, onItemSelected, selectedItem, 3), composer),
                    composer, 200064, 16);
            // isRead reuses record.playing, the same field that gates the preview above.
            boolean isRead = record.playing;
            // Unplayed records draw the timeline line at 0.6 alpha and played ones at 1.0,
            // animating between the two over 200 ms.
            float lineTarget = !isRead ? 0.6F : fullAlpha;
            State lineAlpha = AnimateAsState.animateFloat(lineTarget, AnimationSpecs.tween(200, 6, null), "line",
                    composer, 3120, 20);
            Modifier bottomBar = androidx.compose.foundation.layout.c_2.b(boxScope.a(emptyModifier, Alignments.BOTTOM_CENTER)
                    .then(androidx.compose.foundation.layout.c_2.a), 48);
            MutableState2 dragStart = this.dragStart;
            boolean dragStartChanged = composer.changed(dragStart);
            MutableState2 dragOffset = this.dragOffset;
            // The drag handler is rebuilt when either drag state, the message list, the padding,
            // the width, the view or onDrag changes, so it never holds stale geometry.
            boolean inputChanged = dragStartChanged | composer.changed(dragOffset) | composer.changedInstance(messageList)
                    | composer.changedFloat(horizontalPadding) | composer.changedFloat(maxWidth)
                    | composer.changedInstance(view);
            cf.c_2 onDrag = this.onDrag;
            boolean handlerChanged = inputChanged | composer.changed(onDrag);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new ViewDragHandler(messageList, view, onDrag, dragStart, dragOffset, horizontalPadding, maxWidth);
                composer.updateRememberedValue(handler);
            }
            Modifier inputModifier = PointerInput.pointerInput(bottomBar, unit, (PointerInputEventHandler) handler);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            // Folds the composer's long compound key into an int for the node's hash setter.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(inputModifier, composer);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // The box node is emitted inline: startReusableNode must come before createNode or
            // useNode, and endGroup(true) after the canvas closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(UiNodeOps.SET_MEASURE_POLICY, measurePolicy, composer);
            ComposeRuntime.updateNode(UiNodeOps.SET_LOCALS, localMap, composer);
            NodeSetter setHash = UiNodeOps.SET_HASH;
            // The compound hash is written only on insertion or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Nodes.setCompoundHash(hashCode, composer, hashCode, setHash);
            }
            ComposeRuntime.updateNode(UiNodeOps.SET_MODIFIER, materialized, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            boolean lineChanged = composer.changed(lineAlpha);
            Object alphaLayer = composer.rememberedValue();
            // changed(lineAlpha) compares the State object, not its value, so the layer is built
            // once and receives the State itself.
            if (lineChanged || alphaLayer == empty) {
                alphaLayer = new GraphicsLayerBlock2((t2.n2) lineAlpha, 5);
                composer.updateRememberedValue(alphaLayer);
            }
            Modifier canvasModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (cf.c_2) alphaLayer);
            boolean canvasInputsChanged = composer.changedBoolean(isRead) | composer.changedInstance(messageList)
                    | composer.changedFloat(maxWidth) | composer.changedFloat(horizontalPadding)
                    | composer.changedDouble(elapsedDisplay);
            cf.c_2 onTimelineChange = this.onTimelineChange;
            boolean callbackChanged = canvasInputsChanged | composer.changed(onTimelineChange);
            SignatureColors signatureColors = this.signatureColors;
            boolean canvasChanged = callbackChanged | composer.changed(signatureColors) | composer.changed(record)
                    | composer.changedDouble(estimatedNaturalGrowth) | composer.changed(limitAlpha)
                    | composer.changed(recorder);
            Object canvasContent = composer.rememberedValue();
            if (canvasChanged || canvasContent == empty) {
                canvasContent = new ChartCanvas(isRead, messageList, maxWidth, horizontalPadding, elapsedDisplay,
                        onTimelineChange, signatureColors, record, estimatedNaturalGrowth, recorder, (runtime.ValueState) limitAlpha);
                composer.updateRememberedValue(canvasContent);
            }
            // Draws the canvas with the alpha-layered fill modifier, inside the box node.
            DrawingSurface.draw(0, (kotlin.jvm.functions.Function1) canvasContent, canvasModifier, composer);
            composer.endGroup(true);
            return unit;
        }
        // A skipped composition keeps the previous slots, and Unit is returned either way.
        composer.skipToGroupEnd();
        return unit;
    }
}
