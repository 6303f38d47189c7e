/*
 * Draws an expanding contact card inside a constraints box. From the box size, an optional photo
 * frame and the expand progress, it computes the zoom, pivot, clip, corner and fade values, and
 * then emits nested layout nodes. These are a darkened backdrop, the clipped photo or camera
 * frame, a player view, a message preview, playback controls, an optional camera preview and, past
 * 0.6 progress, a control overlay. Every event handler and drawing lambda is kept in a composer
 * slot and rebuilt only when the inputs it is keyed on change, and many MutableState fields are
 * shared with those handlers, which can change them between passes. Groups and nodes opened on the
 * composer are closed in reverse order before the method returns.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import animation.Animatable;
import animation.AnimateKt;
import animation.AnimationSpecs;
import avatars.AvatarRenderer;
import basics.Result;
import basics.Unit;
import callbacks.ContactCallback;
import checks.Intrinsics;
import co.syvara.kindred.KindredApp;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import compose.ComposeHelpers;
import coroutines.Scope;
import drawing.BrushState;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import functions.ComposeFunction3;
import geometry.Bounds;
import graphics.Colors;
import graphics.ImageBitmap;
import graphics.ShapeDefaults;
import app.dispatch.ActionFunction;
import lambdas.CameraCallback;
import app.dispatch.DispatchLambda;
import app.dispatch.StateSetter;
import layout.BoxConstraintsScope;
import layout.BoxLayouts;
import measure.MeasurePolicy;
import media.MediaStore;
import messaging.ConversationId;
import messaging.MessageSource;
import messaging.PlaybackController;
import messaging.TurnState;
import modifiers.Alignment;
import modifiers.AlignmentHolder;
import modifiers.ComposedModifier;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import node.ComposeNode;
import node.NodeFactory;
import node.SetBlock;
import result.Launcher;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.DoubleRecord;
import runtime.Empties;
import runtime.EmptyMarker;
import runtime.LocalScope;
import runtime.MutableDoubleState;
import runtime.MutableState;
import runtime.State;
import services.AppServices;
import snapshots.Snapshots;
import unit.Constraints;
import unit.Density;
import widgets.BrushModifiers;
import widgets.Overlays;
import widgets.PhotoViews;

import java.io.File;
import java.util.List;

/**
 * Holds every value the card content reads, as captured when the enclosing composable builds it;
 * invoke is its only behavior.
 */
public final class ContactCardContent implements ComposeFunction3 {
    public final Density density;
    /**
     * Frame of the photo in box pixels; it may be null, in which case invoke derives a default
     * frame from the box size.
     */
    public final Bounds photoBounds;
    /**
     * Its float value is the progress from which all the geometry and fades below are computed; it
     * is also handed to the drag and dismiss handlers.
     */
    public final Animatable expandProgress;
    public final Participant photo;
    public final SwipeDirection swipeDirection;
    /**
     * Passed straight to CardLayout.fitBounds together with the photo and swipe direction.
     */
    public final boolean centerCrop;
    public final Animatable layerAnimation;
    public final AppServices services;
    public final PlaybackController playback;
    public final MessageSource messages;
    public final FilmPlayer player;
    public final ConversationId conversationId;
    public final Contact contact;
    public final MutableState appState;
    public final RecordingController recorder;
    public final CardHandlers handlers;
    public final View view;
    public final Launcher launcher;
    public final String label;
    public final ComposeFunction0 onDismiss;
    public final ComposeFunction1 onAction;
    public final Scope coroutineScope;
    public final State revealProgress;
    /**
     * captureEnabled and captureActive together decide whether the camera frame replaces the photo
     * path, and captureActive also blocks the settled flag of the overlay.
     */
    public final MutableState captureEnabled;
    public final MutableState captureActive;
    public final TurnState turnState;
    public final Participant firstParticipant;
    public final Participant secondParticipant;
    public final BorderStyle border;
    /**
     * When true, the preview shows as soon as cameraReady is true, without needing
     * cameraRequested.
     */
    public final boolean cameraAlwaysOn;
    /**
     * startTime, endTime and seekState are read for the playback controls and are also captured by
     * the reset and seek handlers.
     */
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState seekState;
    /**
     * cameraRequested and cameraReady gate the camera preview; together with permissionState they
     * go to the camera toggle handler.
     */
    public final MutableState cameraRequested;
    public final MutableState cameraReady;
    public final MutableState permissionState;
    public final MutableState dragOffset;

    /**
     * Only stores each argument; all the work happens in invoke, which receives the box scope, the
     * composer and the change flags.
     */
    public ContactCardContent(Density density, Bounds photoBounds, Animatable expandProgress, Participant photo,
            SwipeDirection swipeDirection, boolean centerCrop, Animatable layerAnimation, AppServices services,
            PlaybackController playback, MessageSource messages, FilmPlayer player, ConversationId conversationId,
            Contact contact, MutableState appState, RecordingController recorder, CardHandlers handlers, View view,
            Launcher launcher, String label, ComposeFunction0 onDismiss, ComposeFunction1 onAction,
            Scope coroutineScope, State revealProgress, MutableState captureEnabled, MutableState captureActive,
            TurnState turnState, Participant firstParticipant, Participant secondParticipant, BorderStyle border,
            boolean cameraAlwaysOn, MutableState startTime, MutableState endTime, MutableState seekState,
            MutableState cameraRequested, MutableState cameraReady, MutableState permissionState,
            MutableState dragOffset) {
        this.density = density;
        this.photoBounds = photoBounds;
        this.expandProgress = expandProgress;
        this.photo = photo;
        this.swipeDirection = swipeDirection;
        this.centerCrop = centerCrop;
        this.layerAnimation = layerAnimation;
        this.services = services;
        this.playback = playback;
        this.messages = messages;
        this.player = player;
        this.conversationId = conversationId;
        this.contact = contact;
        this.appState = appState;
        this.recorder = recorder;
        this.handlers = handlers;
        this.view = view;
        this.launcher = launcher;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.coroutineScope = coroutineScope;
        this.revealProgress = revealProgress;
        this.captureEnabled = captureEnabled;
        this.captureActive = captureActive;
        this.turnState = turnState;
        this.firstParticipant = firstParticipant;
        this.secondParticipant = secondParticipant;
        this.border = border;
        this.cameraAlwaysOn = cameraAlwaysOn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.seekState = seekState;
        this.cameraRequested = cameraRequested;
        this.cameraReady = cameraReady;
        this.permissionState = permissionState;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AppServices services = this.services;
        // The media store is cast from the services object and used later to look up photo and
        // preview files by message id.
        MediaStore mediaStore = (MediaStore) services.mediaStore;
        BoxConstraintsScope boxScope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        long constraints = boxScope.constraints;
        // When the caller did not supply the scope's change bits (mask 6), ask the composer
        // whether the scope changed and record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18, that is bits 2 and 16
        // set and bit 1 clear; then the composer may skip the whole body, and the else branch
        // keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Maximum width and height of the constraints in pixels; every Bounds below is in this
            // pixel space.
            float width = Constraints.getMaxWidth(constraints);
            float height = Constraints.getMaxHeight(constraints);
            Density density = this.density;
            float densityScale = density.getDensity();
            Bounds photoBounds = this.photoBounds;
            if (photoBounds == null) {
                // Default photo frame when none has been measured
                float initialTop = height * 0.3F;
                // For a 1000 by 2000 box this gives left 280, top 600, right 720 and bottom 0.44 ×
                // 1000 × 1.18 + 600 = 1119.2, a 440 by 519.2 frame.
                photoBounds = new Bounds(0.28F * width, initialTop, 0.72F * width, 0.44F * width * 1.18F + initialTop);
            }
            float bottom = photoBounds.bottom;
            float right = photoBounds.right;
            float top = photoBounds.top;
            float left = photoBounds.left;
            Animatable expandProgress = this.expandProgress;
            float progress = ((Number) expandProgress.getValue()).floatValue();
            Participant photo = this.photo;
            // fitBounds gets the frame's width and height; its Result value is a content rectangle
            // whose top-left is later added to the frame's top-left, so it is measured from the
            // frame's corner.
            Result fit = CardLayout.fitBounds(photo, swipeDirection, centerCrop, right - left, bottom - top);
            Bounds content;
            // A null Result or a null value falls back to the whole frame, so the code below
            // always has a content rectangle.
            if (fit == null || (content = (Bounds) fit.value) == null) {
                content = new Bounds(0.0F, 0.0F, right - left, bottom - top);
            }
            float contentTop = content.top;
            float contentBottom = content.bottom;
            float contentLeft = content.left;
            float contentRight = content.right;
            // Cover scale: the larger ratio makes the content fill both box dimensions. With 440
            // by 519.2 content in a 1000 by 2000 box, 1000/440 ≈ 2.27 and 2000/519.2 ≈ 3.85, so
            // scale ≈ 3.85.
            float scale = Math.max(width / (contentRight - contentLeft), height / (contentBottom - contentTop));
            float divisor = 2;
            float centerX = width / divisor;
            float centerY = height / divisor;
            // The content scaled by scale and centered on the box; with the numbers above it is
            // about 1695 by 2000 around (500, 1000), so it overflows the box sideways.
            Bounds filled = new Bounds(centerX - (contentRight - contentLeft) * scale / divisor,
                    centerY - (contentBottom - contentTop) * scale / divisor,
                    (contentRight - contentLeft) * scale / divisor + centerX,
                    (contentBottom - contentTop) * scale / divisor + centerY);
            // Geometric interpolation: zoom is 1 at progress 0 and scale at progress 1; at
            // progress 0.5 with scale 3.85 it is √3.85 ≈ 1.96.
            float zoom = (float) Math.pow(scale, progress);
            // startX and startY are the content's top-left in box pixels (frame offset plus
            // content offset); pivotX and pivotY move linearly from there to the box center as
            // progress goes from 0 to 1.
            float startX = Float.intBitsToFloat((int) (content.getTopLeft() >> 32)) + left;
            float pivotX = (centerX - left - Float.intBitsToFloat((int) (content.getTopLeft() >> 32))) * progress + startX;
            float startY = Float.intBitsToFloat((int) (content.getTopLeft() & 0xffffffffL)) + top;
            float pivotY = (centerY - top - Float.intBitsToFloat((int) (content.getTopLeft() & 0xffffffffL))) * progress
                    + startY;
            // Offset packed as x in the high 32 bits and y in the low 32 bits
            long pivotXBits = Float.floatToRawIntBits(pivotX);
            long pivot = Float.floatToRawIntBits(pivotY) & 0xffffffffL | pivotXBits << 32;
            // Places the zoomed content's top-left on the pivot. At progress 0 this equals the
            // frame's top-left corner, and at progress 1 it is the box center minus the content
            // offset times scale.
            float translateX = Float.intBitsToFloat((int) (pivot >> 32))
                    - Float.intBitsToFloat((int) (content.getTopLeft() >> 32)) * zoom;
            float translateY = Float.intBitsToFloat((int) (pivot & 0xffffffffL))
                    - Float.intBitsToFloat((int) (content.getTopLeft() & 0xffffffffL)) * zoom;
            float one = 1;
            float remaining = one - progress;
            // Left and top shrink linearly to 0 as progress reaches 1, while right and bottom come
            // from ComposeHelpers.mix of the box size, the frame edge and progress.
            Bounds clipBounds = new Bounds(left * remaining, top * remaining,
                    ComposeHelpers.mix(width, right, progress, right), ComposeHelpers.mix(height, bottom, progress, bottom));
            // 20 dp in pixels, faded out with progress; at density 3 it is 60 px at progress 0 and
            // 30 px at progress 0.5.
            float cornerRadius = 20 * densityScale * remaining;
            // Each smoothStep argument is a ramp in progress: photoAlpha's input runs from 0 to 1
            // over progress 0 to 0.3, highlightAlpha's over 0.25 to 0.75, and revealFade's over
            // 0.45 to 0.95.
            float photoAlpha = 1.0F - PrintUi.smoothStep(progress / 0.3F);
            float highlightAlpha = PrintUi.smoothStep((progress - 0.25F) / 0.5F);
            float revealFade = PrintUi.smoothStep((progress - 0.45F) / 0.5F);
            // The external reveal state scaled by revealFade; it later decides whether the contact
            // card is drawn (only below 1) and feeds the card layer.
            float reveal = ((Number) revealProgress.getValue()).floatValue() * revealFade;
            boolean captureOn = (Boolean) captureEnabled.getValue();
            State captureActive = this.captureActive;
            boolean cameraFrame;
            // The camera frame takes over when capture is enabled and either capture is active or
            // the card is not yet fully expanded (progress below 0.999).
            if (captureOn && ((Boolean) captureActive.getValue() || progress < 0.999F)) {
                cameraFrame = true;
            } else {
                cameraFrame = false;
            }
            // Camera frame geometry is driven by collapse = 1 − progress. At progress 0 in a 1000
            // by 2000 box, frameScale is 0.84, low 0.16 and high 1.84, giving left 80, right 920,
            // top 160 + 600 = 760 and bottom 1840 + 600 = 2440; at progress 1 it is exactly the
            // box.
            float collapse = 1.0F - progress;
            float offsetY = collapse * height * 0.3F;
            float frameScale = 1.0F - 0.16F * collapse;
            // The input runs from 0 at collapse 0.45 (progress 0.55) to 1 at collapse 1 (progress
            // 0).
            float frameFade = PrintUi.smoothStep((collapse - 0.45F) / 0.55F);
            float low = one - frameScale;
            float high = one + frameScale;
            // Frame shown while the camera is active
            Bounds frameBounds = new Bounds(width * low / divisor, low * height / divisor + offsetY,
                    width * high / divisor, high * height / divisor + offsetY);
            if (cameraFrame) {
                clipBounds = frameBounds;
            }
            if (cameraFrame) {
                // The camera corner radius stays at 28 dp while collapse is at least 0.2 (progress
                // up to 0.8) and falls to 0 at full expansion; at progress 0.9 the factor is 0.5,
                // so 14 dp.
                cornerRadius = 28 * densityScale * Math.min(1.0F, 5.0F * collapse);
            }
            // Remember pattern used throughout: each rememberedValue call reads the next slot, the
            // object is rebuilt when any listed input changed or the slot still holds
            // Empties.EMPTY, and updateRememberedValue stores it. Slots are positional, so adding,
            // removing or reordering these calls or the changed checks shifts every later slot.
            boolean clipChanged = composer.changed(clipBounds) | composer.changed(cornerRadius);
            Object clipShape = composer.rememberedValue();
            EmptyMarker empty = Empties.EMPTY;
            if (clipChanged || clipShape == empty) {
                clipShape = new BrushState(new CardOutline(clipBounds, cornerRadius, 1));
                composer.updateRememberedValue(clipShape);
            }
            BrushState shape = (BrushState) clipShape;
            // The effect captures cameraFrame, player and progress; sideEffect runs it after the
            // composition pass, so it sees the values of this pass.
            boolean effectChanged = composer.changed(cameraFrame) | composer.changed(progress);
            Object effect = composer.rememberedValue();
            FilmPlayer player = this.player;
            if (effectChanged || effect == empty) {
                effect = new PlayerEffect(cameraFrame, player, progress);
                composer.updateRememberedValue(effect);
            }
            ComposerKt.sideEffect((ComposeFunction0) effect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // Backdrop alpha: with the camera frame it is 0.6 × progress (0.3 at progress 0.5);
            // otherwise it is 0.5 × smoothStep(1.4 × progress).
            BoxLayouts.box(androidx.compose.foundation.a_2.b(fillMaxSize,
                    Colors.withAlpha(Colors.BLACK, cameraFrame ? progress * 0.6F : 0.5F * PrintUi.smoothStep(1.4F * progress)),
                    ShapeDefaults.RECTANGLE), composer, 0);
            Animatable layerAnimation = this.layerAnimation;
            // The layer object is rebuilt only when a different layerAnimation instance arrives;
            // the modifier built from it is then clipped by the remembered shape.
            boolean layerChanged = composer.changedInstance(layerAnimation);
            Object layer = composer.rememberedValue();
            if (layerChanged || layer == empty) {
                layer = new AnimatedLayer(layerAnimation, 0);
                composer.updateRememberedValue(layer);
            }
            Modifier clipped = BrushModifiers.clip(androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) layer),
                    shape);
            Alignment topStart = AlignmentHolder.TOP_START;
            // Emits the outer box node: after createNode or useNode, the measure policy,
            // composition locals, key hash and modifier are set in that order. This node stays
            // open until the second end(true) near the bottom, so the photo, card and camera
            // content are its children.
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalScope locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(clipped, composer);
            NodeFactory factory = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetBlock setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            ComposerKt.set(boxPolicy, composer, setMeasurePolicy);
            SetBlock setLocals = ComposeNode.SET_LOCALS;
            ComposerKt.set(locals, composer, setLocals);
            SetBlock setKeyHash = ComposeNode.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SetBlock setModifier = ComposeNode.SET_MODIFIER;
            ComposerKt.set(materialized, composer, setModifier);
            Contact contact = this.contact;
            CardHandlers handlers = this.handlers;
            // Photo path, used only when the camera frame is off. Each branch of every conditional
            // here opens exactly one replace group with its own key, so that the single end(false)
            // after it always balances and the composer can tell the branches apart.
            if (!cameraFrame) {
                composer.startReplaceGroup(1071099331);
                boolean transformChanged = composer.changed(zoom) | composer.changed(translateX)
                        | composer.changed(translateY);
                Object transform = composer.rememberedValue();
                if (transformChanged || transform == empty) {
                    // Scale-and-translate layer; it is rebuilt whenever zoom or either translation
                    // changes, which is every frame of an expansion.
                    transform = new ScaleTranslateLayer(zoom, translateX, translateY);
                    composer.updateRememberedValue(transform);
                }
                ComposeFunction1 transformBlock = (ComposeFunction1) transform;
                // The photo box is sized to the frame's width and height in dp; the transform
                // layer, not layout, moves and grows it.
                Modifier sized = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.ui.graphics.a_2.a(ModifierCompanion.INSTANCE, transformBlock),
                        density.toDp(right - left), density.toDp(bottom - top));
                MeasurePolicy photoPolicy = BoxLayouts.measurePolicy(topStart, false);
                int photoKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalScope photoLocals = composer.currentCompositionLocalMap();
                Modifier photoModifier = ComposedModifier.materialize(sized, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(photoPolicy, composer, setMeasurePolicy);
                ComposerKt.set(photoLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), photoKeyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(photoKeyHash, composer, photoKeyHash, setKeyHash);
                }
                ComposerKt.set(photoModifier, composer, setModifier);
                // The contact card and its highlight are drawn only while reveal is below 1.
                if (reveal < 1.0F) {
                    composer.startReplaceGroup(-1043851740);
                    // photoAlpha fades the card out as expansion starts.
                    ContactCardViews.contactCard(contact, turnState, firstParticipant, secondParticipant, handlers,
                            fillMaxSize, photoAlpha, 0, null, false, composer, 12804096, 768);
                    ImageBitmap image = photo.image;
                    // The highlight overlay needs a fitted Result, a loaded image and a positive
                    // highlightAlpha; otherwise an empty group keeps the structure balanced.
                    if (fit != null && image != null && highlightAlpha > 0.0F) {
                        composer.startReplaceGroup(-1043548622);
                        boolean highlightChanged = composer.changed(fit) | composer.changedInstance(photo)
                                | composer.changed(highlightAlpha) | composer.changedInstance(image);
                        BorderStyle border = this.border;
                        boolean drawChanged = highlightChanged | composer.changedInstance(border);
                        Object draw = composer.rememberedValue();
                        if (drawChanged || draw == empty) {
                            draw = new HighlightDrawer(fit, photo, highlightAlpha, image, border);
                            composer.updateRememberedValue(draw);
                        }
                        Overlays.draw(6, fillMaxSize, composer, (ComposeFunction1) draw);
                    } else {
                        composer.startReplaceGroup(-1060443436);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1060443436);
                }
                // Closes the reveal group, then the photo node; in this method end(true) pairs
                // with startReusableNode and end(false) with startReplaceGroup.
                composer.end(false);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1171797643);
            }
            composer.end(false);
            // Equal to 1/scale at progress 0 and 1 at progress 1, so about 0.26 to 1 for scale
            // 3.85.
            float relativeZoom = zoom / scale;
            // The card layer reads all ten values, so each one is checked; an input left out here
            // would leave an outdated layer in the slot.
            boolean cardChanged = composer.changed(relativeZoom) | composer.changed(cameraFrame)
                    | composer.changed(frameScale) | composer.changed(frameBounds) | composer.changed(frameFade)
                    | composer.changed(pivot) | composer.changed(content) | composer.changed(zoom)
                    | composer.changed(filled) | composer.changed(reveal);
            Object cardLayer = composer.rememberedValue();
            if (cardChanged || cardLayer == empty) {
                cardLayer = new CardTransformLayer(relativeZoom, cameraFrame, frameScale, frameBounds, frameFade, pivot,
                        content, zoom, filled, reveal);
                composer.updateRememberedValue(cardLayer);
            }
            Modifier cardModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) cardLayer);
            MeasurePolicy cardPolicy = BoxLayouts.measurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalScope cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifier.materialize(cardModifier, composer);
            // The card node, a child of the outer node; it stays open until the first of the two
            // final end(true) calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(cardPolicy, composer, setMeasurePolicy);
            ComposerKt.set(cardLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            ComposerKt.set(cardMaterialized, composer, setModifier);
            Object viewFactory = composer.rememberedValue();
            // Created only when the slot is empty, so it keeps the player from the first
            // composition for as long as this slot lives.
            if (viewFactory == empty) {
                viewFactory = new ActionFunction(23, player);
                composer.updateRememberedValue(viewFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((ComposeFunction1) viewFactory, fillMaxSize, null, composer, 54);
            MessageSource messages = this.messages;
            ConversationId conversationId = this.conversationId;
            // Preview fallback: for a message whose photo file does not exist yet, use its preview
            // file if present, else an avatar placeholder built from the current app state and
            // contact. rememberBitmap may still return null, and then nothing is drawn.
            Message message = messages.messageFor(conversationId);
            MutableState appState = this.appState;
            if (message != null) {
                String messageId = message.id;
                if (!mediaStore.photoFile(messageId).exists()) {
                    composer.startReplaceGroup(1865027503);
                    File file = mediaStore.previewFile(messageId);
                    if (!file.exists()) {
                        file = null;
                    }
                    ImageBitmap preview = ContactCardViews.rememberBitmap(file == null
                            ? ((AvatarRenderer) services.avatars).placeholderFor((AppState) appState.getValue(), contact)
                            : file, composer);
                    if (preview != null) {
                        composer.startReplaceGroup(1865202808);
                        PhotoViews.photo(preview, null, fillMaxSize, composer, 25008, 232);
                    } else {
                        composer.startReplaceGroup(1844554607);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1844554607);
                }
            } else {
                composer.startReplaceGroup(1844554607);
            }
            composer.end(false);
            MutableState startTime = this.startTime;
            // The start and end times may be null Doubles; frameCount is the player's current
            // frame list size, and position is read through Snapshots.readable from the position
            // state's record.
            Double start = (Double) startTime.getValue();
            MutableState endTime = this.endTime;
            Double end = (Double) endTime.getValue();
            int frameCount = player.frames.size();
            MutableDoubleState positionState = player.position;
            double position = ((DoubleRecord) Snapshots.readable(positionState.head, positionState)).value;
            Object resetLambda = composer.rememberedValue();
            MutableState seekState = this.seekState;
            // The reset handler is created only when the slot is empty, and it captures the
            // player, endTime and seekState.
            if (resetLambda == empty) {
                resetLambda = new PlayerAction(player, endTime, seekState);
                composer.updateRememberedValue(resetLambda);
            }
            ComposeFunction0 onReset = (ComposeFunction0) resetLambda;
            boolean appStateChanged = composer.changed(appState);
            Object stateSetter = composer.rememberedValue();
            if (appStateChanged || stateSetter == empty) {
                stateSetter = new StateSetter(appState, 11);
                composer.updateRememberedValue(stateSetter);
            }
            ComposeFunction1 onStateChange = (ComposeFunction1) stateSetter;
            PlaybackController playback = this.playback;
            PrintUi.playbackControls(services, playback, start, end, frameCount, position, onReset, onStateChange,
                    composer, 1572936);
            RecordingController recorder = this.recorder;
            boolean cameraAlwaysOn = this.cameraAlwaysOn;
            State cameraRequested = this.cameraRequested;
            State cameraReady = this.cameraReady;
            // The camera preview group appears when the camera is ready and either always on or
            // requested; otherwise an empty group keeps the structure balanced.
            if ((cameraAlwaysOn || (Boolean) cameraRequested.getValue()) && (Boolean) cameraReady.getValue()) {
                composer.startReplaceGroup(1865962711);
                // The preview alpha animates over 420 ms toward 1 when the recorder reports a
                // current camera and toward 0 otherwise.
                State cameraAlpha = AnimateKt.animateFloatAsState(recorder.currentCamera() != null ? 1.0F : 0.0F,
                        AnimationSpecs.tween(420, 6, null), "camera", composer, 3120, 20);
                ConnectivityManager connectivity;
                boolean metered;
                // metered is true only when the data saver setting is on, a ConnectivityManager is
                // available and the active network is metered; the && order means the system
                // service is looked up only with data saver on.
                if (((AppState) appState.getValue()).settings.dataSaver
                        && (connectivity = ((KindredApp) services.app).getSystemService(ConnectivityManager.class)) != null
                        && connectivity.isActiveNetworkMetered()) {
                    metered = true;
                } else {
                    metered = false;
                }
                boolean alphaChanged = composer.changed(cameraAlpha);
                Object alphaLayer = composer.rememberedValue();
                if (alphaChanged || alphaLayer == empty) {
                    alphaLayer = new AlphaLayer(cameraAlpha, 2);
                    composer.updateRememberedValue(alphaLayer);
                }
                Modifier previewModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) alphaLayer);
                boolean capturing = (Boolean) recorder.capturing.getValue();
                // The frame callback is keyed on recorder and services, the two values it
                // captures.
                boolean previewChanged = composer.changed(recorder) | composer.changedInstance(services);
                Object onFrame = composer.rememberedValue();
                if (previewChanged || onFrame == empty) {
                    onFrame = new CameraCallback(recorder, services);
                    composer.updateRememberedValue(onFrame);
                }
                CameraPreview.cameraPreview(previewModifier, capturing, metered, (ComposeFunction2) onFrame, composer, 0);
            } else {
                composer.startReplaceGroup(1844554607);
            }
            composer.end(false);
            // Closes the card node, then the outer clipped node opened before the photo path.
            composer.end(true);
            composer.end(true);
            // The overlay exists only past 0.6 progress; its alpha input runs from 0 to 1 over
            // progress 0.8 to 1.0, and settled needs progress above 0.98 with capture inactive.
            if (progress > 0.6F) {
                composer.startReplaceGroup(1144361108);
                String name = contact.getName();
                float accentHue = contact.accentHue;
                List labels = ((AppState) appState.getValue()).settings.labels;
                boolean setterChanged = composer.changed(appState);
                Object settingsSetter = composer.rememberedValue();
                if (setterChanged || settingsSetter == empty) {
                    settingsSetter = new StateSetter(appState, 10);
                    composer.updateRememberedValue(settingsSetter);
                }
                ComposeFunction1 onSettingsChange = (ComposeFunction1) settingsSetter;
                boolean hasCamera = recorder.currentCamera() != null;
                float overlayAlpha = PrintUi.smoothStep((progress - 0.8F) / 0.2F);
                boolean settled = progress > 0.98F && !(Boolean) captureActive.getValue();
                boolean recorderChanged = composer.changed(recorder);
                View view = this.view;
                boolean viewChanged = recorderChanged | composer.changedInstance(view);
                Launcher launcher = this.launcher;
                boolean launcherChanged = viewChanged | composer.changedInstance(launcher);
                Object cameraToggle = composer.rememberedValue();
                if (launcherChanged || cameraToggle == empty) {
                    // The camera toggle captures the recorder, view and launcher together with the
                    // camera and permission states, and it is rebuilt when the recorder, view or
                    // launcher changes.
                    cameraToggle = new ContactCallback(recorder, view, launcher, cameraReady, cameraRequested,
                            permissionState, 3);
                    composer.updateRememberedValue(cameraToggle);
                }
                ComposeFunction0 onToggleCamera = (ComposeFunction0) cameraToggle;
                boolean captureChanged = composer.changed(recorder) | composer.changedInstance(view);
                Object capture = composer.rememberedValue();
                if (captureChanged || capture == empty) {
                    capture = new CameraAction(recorder, view);
                    composer.updateRememberedValue(capture);
                }
                ComposeFunction0 onCapture = (ComposeFunction0) capture;
                boolean flipChanged = composer.changedInstance(view) | composer.changed(recorder);
                Object flip = composer.rememberedValue();
                if (flipChanged || flip == empty) {
                    flip = new CameraAction(view, recorder);
                    composer.updateRememberedValue(flip);
                }
                ComposeFunction0 onFlip = (ComposeFunction0) flip;
                boolean sendInputsChanged = composer.changedInstance(messages) | composer.changed(conversationId)
                        | composer.changedInstance(view) | composer.changedInstance(services);
                String label = this.label;
                boolean sendChanged = sendInputsChanged | composer.changed(label);
                Object send = composer.rememberedValue();
                if (sendChanged || send == empty) {
                    send = new DispatchLambda(messages, conversationId, view, services, label, 4);
                    composer.updateRememberedValue(send);
                }
                ComposeFunction1 onSend = (ComposeFunction1) send;
                boolean seekChanged = composer.changedInstance(messages) | composer.changedInstance(playback);
                Object seek = composer.rememberedValue();
                if (seekChanged || seek == empty) {
                    seek = new CardAction(player, startTime, messages, playback, endTime, seekState);
                    composer.updateRememberedValue(seek);
                }
                ComposeFunction1 onSeek = (ComposeFunction1) seek;
                ComposeFunction1 onAction = this.onAction;
                boolean actionChanged = composer.changed(onAction);
                Scope coroutineScope = this.coroutineScope;
                boolean dragChanged = actionChanged | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(expandProgress) | composer.changed(height)
                        | composer.changedInstance(layerAnimation);
                Object drag = composer.rememberedValue();
                MutableState dragOffset = this.dragOffset;
                if (dragChanged || drag == empty) {
                    // The drag handler receives the box height along with dragOffset,
                    // expandProgress and layerAnimation; the dismiss handler below holds the same
                    // dragOffset state and animations.
                    drag = new CloseAction(onAction, coroutineScope, dragOffset, expandProgress, height, layerAnimation);
                    composer.updateRememberedValue(drag);
                }
                ComposeFunction1 onDrag = (ComposeFunction1) drag;
                ComposeFunction0 onDismiss = this.onDismiss;
                boolean dismissChanged = composer.changed(onDismiss) | composer.changed(onAction)
                        | composer.changedInstance(coroutineScope) | composer.changedInstance(layerAnimation)
                        | composer.changedInstance(expandProgress);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new CardAction(onDismiss, onAction, coroutineScope, dragOffset, layerAnimation,
                            expandProgress);
                    composer.updateRememberedValue(dismiss);
                }
                // cardOverlay receives both the plain onDismiss and the remembered dismiss handler
                // that wraps it with onAction, the coroutine scope and the animations.
                PrintUi.cardOverlay(services, playback, messages, player, conversationId, name, accentHue, labels,
                        onSettingsChange, recorder, hasCamera, overlayAlpha, settled, handlers, onToggleCamera, onCapture,
                        onFlip, onSend, onSeek, onDismiss, onDrag, (ComposeFunction1) dismiss, composer, 3656);
            } else {
                composer.startReplaceGroup(1122320914);
            }
            // Closes whichever overlay group was opened above.
            composer.end(false);
        } else {
            // Skipped pass: the composer keeps the earlier output of this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
