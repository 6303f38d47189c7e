/*
 * Renders the expanding contact card for one call of g, using the layout constraints and the
 * current expansionAnim value. From them it derives a face target rectangle, a cover scale, a zoom
 * and pivot, clip bounds, a corner radius and several fade factors, then emits nested layout nodes
 * through the composer. The outer card node is clipped and layered by dismissAnim. Inside it come
 * a zoomed photo layer, shown only outside preview mode, then a video layer with a view built from
 * playbackSession, an optional thumbnail, FilmFrame and an optional camera preview. Once expansion
 * passes 0.6, FilmRollContent is added with its share, flip, capture, message, play, drag and
 * close callbacks. The t2.x0_2 holders passed in (start, end, seeking, camera, share, dismissed)
 * are shared between this frame and those callbacks.
 */
package app.ui2;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import java.io.File;
import java.util.List;

import vb.n9_2;
import vb.rb_2;
import vb.ub_2;

import app.actions.MessageSyncer;
import bubble.BubbleState;
import kotlinx.coroutines.CoroutineScope;
import playlist.MessageList;
import playlist.MessageRecord;
import playlist.MessageStore;
import app.ui.CameraLambda;
import app.ui.MultiCaseFunction;
import app.ui.StateFunction;
import lambdas.StateLambda;

/**
 * Every input is a final field set once in the constructor, so each invocation of g reads the same
 * captured values and state holders.
 */
public final class ContactCardContent implements cf.f_2 {
    public final a5.c_2 density;
    /**
     * May be null, in which case g derives a default target from the available width and height.
     */
    public final l3.c_2 targetRect;
    /**
     * Its value is read as a Number on every call, and the thresholds used below (0.3, 0.6, 0.98,
     * 0.999) treat it as running from 0 to 1.
     */
    public final l1.c_2 expansionAnim;
    public final ContactSummary container;
    public final HorizontalSide side;
    public final boolean mirrored;
    public final l1.c_2 dismissAnim;
    public final MessageSyncer messageSyncer;
    public final MessageList messageList;
    public final MessageStore messageStore;
    public final PlayerController playbackSession;
    public final MessageRecord messageRecord;
    public final Contact contact;
    public final t2.x0_2 appState;
    public final CameraRecorder cameraController;
    public final boolean interactive;
    public final boolean labelled;
    public final SignatureColors signatureColors;
    public final View view;
    public final d.f_2 launcher;
    public final CoroutineScope messageActions;
    public final String threadKey;
    public final cf.a_2 onClose;
    public final cf.c_2 onExit;
    public final CoroutineScope scope;
    public final t2.n2 videoProgressState;
    public final t2.x0_2 playingState;
    public final t2.x0_2 holdState;
    public final BubbleState contactStyle;
    public final ContactSummary avatarContainer;
    public final ContactSummary overlayContainer;
    public final OverlayLayout lookParams;
    public final boolean cameraAllowed;
    public final t2.x0_2 startState;
    public final t2.x0_2 endState;
    public final t2.x0_2 seekingState;
    public final t2.x0_2 cameraRequestedState;
    public final t2.x0_2 cameraVisibleState;
    public final t2.x0_2 shareState;
    public final t2.x0_2 dismissedState;

    /**
     * Only stores its arguments; no work happens until g runs.
     */
    public ContactCardContent(a5.c_2 density, l3.c_2 targetRect, l1.c_2 expansionAnim, ContactSummary container, HorizontalSide side,
            boolean mirrored, l1.c_2 dismissAnim, MessageSyncer messageSyncer, MessageList messageList,
            MessageStore messageStore, PlayerController playbackSession, MessageRecord messageRecord, Contact contact,
            t2.x0_2 appState, CameraRecorder cameraController, boolean interactive, boolean labelled,
            SignatureColors signatureColors, View view, d.f_2 launcher, CoroutineScope messageActions,
            String threadKey, cf.a_2 onClose, cf.c_2 onExit, CoroutineScope scope, t2.n2 videoProgressState,
            t2.x0_2 playingState, t2.x0_2 holdState, BubbleState contactStyle, ContactSummary avatarContainer,
            ContactSummary overlayContainer, OverlayLayout lookParams, boolean cameraAllowed, t2.x0_2 startState,
            t2.x0_2 endState, t2.x0_2 seekingState, t2.x0_2 cameraRequestedState, t2.x0_2 cameraVisibleState,
            t2.x0_2 shareState, t2.x0_2 dismissedState) {
        this.density = density;
        this.targetRect = targetRect;
        this.expansionAnim = expansionAnim;
        this.container = container;
        this.side = side;
        this.mirrored = mirrored;
        this.dismissAnim = dismissAnim;
        this.messageSyncer = messageSyncer;
        this.messageList = messageList;
        this.messageStore = messageStore;
        this.playbackSession = playbackSession;
        this.messageRecord = messageRecord;
        this.contact = contact;
        this.appState = appState;
        this.cameraController = cameraController;
        this.interactive = interactive;
        this.labelled = labelled;
        this.signatureColors = signatureColors;
        this.view = view;
        this.launcher = launcher;
        this.messageActions = messageActions;
        this.threadKey = threadKey;
        this.onClose = onClose;
        this.onExit = onExit;
        this.scope = scope;
        this.videoProgressState = videoProgressState;
        this.playingState = playingState;
        this.holdState = holdState;
        this.contactStyle = contactStyle;
        this.avatarContainer = avatarContainer;
        this.overlayContainer = overlayContainer;
        this.lookParams = lookParams;
        this.cameraAllowed = cameraAllowed;
        this.startState = startState;
        this.endState = endState;
        this.seekingState = seekingState;
        this.cameraRequestedState = cameraRequestedState;
        this.cameraVisibleState = cameraVisibleState;
        this.shareState = shareState;
        this.dismissedState = dismissedState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        layout.ConstraintsScope boxScope = (layout.ConstraintsScope) o;
        t2.r_2 composer = (t2.r_2) o1;
        int changed = (Integer) o2;
        long constraints = boxScope.constraints;
        if ((changed & 6) == 0) {
            changed |= composer.g(boxScope) ? 4 : 2;
        }
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            float width = a5.a_2.h(constraints);
            float height = a5.a_2.g(constraints);
            a5.c_2 density = this.density;
            float densityScale = density.b();
            l3.c_2 target = this.targetRect;
            // Example: width 1000 and height 2000 give defaultTop 600 and the rectangle (280, 600,
            // 720, 1119.2), since 0.44 * 1000 * 1.18 = 519.2.
            if (target == null) {
                // Default face region relative to the available space
                float defaultTop = height * 0.3F;
                target = new l3.c_2(0.28F * width, defaultTop, 0.72F * width, 0.44F * width * 1.18F + defaultTop);
            }
            float bottom = target.d;
            float right = target.c;
            float top = target.b;
            float left = target.a;
            l1.c_2 expansionAnim = this.expansionAnim;
            float expansion = ((Number) expansionAnim.d()).floatValue();
            ContactSummary container = this.container;
            // portraitBounds receives the target's width and height, and the first element of the
            // returned pair, when present, is used as the source rectangle.
            kotlin.Pair crop = ChatBubbleKt.portraitBounds(container, side, mirrored, right - left, bottom - top);
            l3.c_2 source;
            // If there is no pair or its first element is null, the source covers the whole target
            // size from the origin, so the math below still has a rectangle to work with.
            if (crop == null || (source = (l3.c_2) crop.getFirst()) == null) {
                source = new l3.c_2(0.0F, 0.0F, right - left, bottom - top);
            }
            float sourceTop = source.b;
            float sourceBottom = source.d;
            float sourceLeft = source.a;
            float sourceRight = source.c;
            // Taking the larger ratio makes the source cover both dimensions. Example: a 1080x1920
            // space and a 400x500 source give max(2.7, 3.84) = 3.84.
            float scale = Math.max(width / (sourceRight - sourceLeft), height / (sourceBottom - sourceTop));
            float half = 2;
            float centerX = width / half;
            float centerY = height / half;
            // The scaled source is centred on the available space. With the numbers above it is
            // 1536x1920, so its left edge is 540 - 768 = -228 and it overflows horizontally.
            l3.c_2 filled = new l3.c_2(centerX - (sourceRight - sourceLeft) * scale / half,
                    centerY - (sourceBottom - sourceTop) * scale / half,
                    (sourceRight - sourceLeft) * scale / half + centerX,
                    (sourceBottom - sourceTop) * scale / half + centerY);
            // Interpolates exponentially from 1 at expansion 0 to the full cover scale at
            // expansion 1. With scale 3.84, expansion 0.5 gives about 1.96.
            float zoom = (float) Math.pow(scale, expansion);
            // Pivot moves from the source rect towards the screen centre as the card expands
            float startX = Float.intBitsToFloat((int) (source.a() >> 32)) + left;
            // This works out to startX + (centerX - startX) * expansion, where startX is the
            // source x (the high 32 bits of source.a() read as a float) offset by the target left.
            float pivotX = (centerX - left - Float.intBitsToFloat((int) (source.a() >> 32))) * expansion + startX;
            float startY = Float.intBitsToFloat((int) (source.a() & 0xffffffffL)) + top;
            float pivotY = (centerY - top - Float.intBitsToFloat((int) (source.a() & 0xffffffffL))) * expansion
                    + startY;
            // The pivot is packed with x in the high 32 bits and y in the low 32 bits, the same
            // layout the code reads back from source.a(). It is compared and passed on as a single
            // long.
            long pivotXBits = Float.floatToRawIntBits(pivotX);
            long pivot = Float.floatToRawIntBits(pivotY) & 0xffffffffL | pivotXBits << 32;
            // The translation moves the zoomed source origin onto the pivot: pivot minus source
            // origin times zoom.
            float translateX = Float.intBitsToFloat((int) (pivot >> 32))
                    - Float.intBitsToFloat((int) (source.a() >> 32)) * zoom;
            float translateY = Float.intBitsToFloat((int) (pivot & 0xffffffffL))
                    - Float.intBitsToFloat((int) (source.a() & 0xffffffffL)) * zoom;
            float one = 1;
            float remaining = one - expansion;
            // The left and top edges shrink toward 0 as expansion grows. With left 280 and
            // expansion 0.5, the clip left is 140.
            l3.c_2 clip = new l3.c_2(left * remaining, top * remaining, a3.c_2.b(width, right, expansion, right),
                    a3.c_2.b(height, bottom, expansion, bottom));
            // The radius shrinks linearly. For example, a density scale of 3 at expansion 0.5
            // gives 20 * 3 * 0.5 = 30.
            float cornerRadius = 20 * densityScale * remaining;
            // The smoothStep argument reaches 1 at expansion 0.3, so the avatar fades across the
            // start of the expansion.
            float avatarAlpha = 1.0F - app.ui.PrintUi.smoothStep(expansion / 0.3F);
            // The argument runs from 0 at expansion 0.25 to 1 at 0.75, and the overlay is drawn
            // further down only while this value is above 0.
            float overlayAlpha = app.ui.PrintUi.smoothStep((expansion - 0.25F) / 0.5F);
            // The argument is 0 at expansion 0.45 and 1 at 0.95; the fade scales the video
            // progress, so progress counts for nothing early in the expansion.
            float fade = app.ui.PrintUi.smoothStep((expansion - 0.45F) / 0.5F);
            float videoProgress = ((Number) videoProgressState.getValue()).floatValue() * fade;
            boolean playing = (Boolean) playingState.getValue();
            t2.n2 holdState = this.holdState;
            boolean previewMode;
            // Preview mode needs playback to be on, plus either the hold state or an expansion not
            // yet effectively complete (below 0.999).
            if (playing && ((Boolean) holdState.getValue() || expansion < 0.999F)) {
                previewMode = true;
            } else {
                previewMode = false;
            }
            // Example for preview geometry at collapse 1, width 1000, height 2000: lift is 600 and
            // shrink is 0.84, giving previewClip (80, 760, 920, 2440).
            float collapse = 1.0F - expansion;
            float lift = collapse * height * 0.3F;
            float shrink = 1.0F - 0.16F * collapse;
            // The argument is 0 at collapse 0.45 and 1 at collapse 1.0.
            float previewFade = app.ui.PrintUi.smoothStep((collapse - 0.45F) / 0.55F);
            l3.c_2 previewClip = new l3.c_2(width * (one - shrink) / half, (one - shrink) * height / half + lift,
                    width * (one + shrink) / half, (one + shrink) * height / half + lift);
            // In preview mode the interpolated clip is replaced by the shrunk, lifted previewClip.
            if (previewMode) {
                clip = previewClip;
            }
            if (previewMode) {
                // The factor saturates once collapse reaches 0.2, so the radius is a full 28
                // scaled by density for most of the collapse.
                cornerRadius = Math.min(1.0F, 5.0F * collapse) * (28 * densityScale);
            }
            // The clip shape object is recreated when the clip rectangle or the corner radius
            // differs from the previous call.
            boolean clipChanged = composer.g(clip) | composer.d(cornerRadius);
            Object shape = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (clipChanged || shape == empty) {
                shape = new z1.c_2(new PressAlphaModifier(clip, cornerRadius, 1));
                composer.g0(shape);
            }
            z1.c_2 clipShape = (z1.c_2) shape;
            // The effect object captures previewMode, playbackSession and expansion, and is
            // recreated whenever either of the first or last changes.
            boolean effectChanged = composer.h(previewMode) | composer.d(expansion);
            Object effect = composer.L();
            PlayerController playback = playbackSession;
            if (effectChanged || effect == empty) {
                effect = new ProgressAnimationAction(previewMode, playback, expansion);
                composer.g0(effect);
            }
            t2.b_2.g((cf.a_2) effect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The value given to the fill is expansion * 0.6 in preview mode. Otherwise it is 0.5
            // * smoothStep(1.4 * expansion), so expansion 0.5 in preview mode gives 0.3.
            t1.l_2.a(androidx.compose.foundation.a_2.b(fillMaxSize,
                    m3.p_2.b(m3.p_2.b, previewMode ? expansion * 0.6F : 0.5F * app.ui.PrintUi.smoothStep(1.4F * expansion)),
                    m3.g0_2.a), composer, 0);
            l1.c_2 dismissAnim = this.dismissAnim;
            boolean dismissChanged = composer.i(dismissAnim);
            Object dismissLayer = composer.L();
            if (dismissChanged || dismissLayer == empty) {
                // The layer lambda reads dismissAnim and is recreated only when that animatable
                // instance changes.
                dismissLayer = new GraphicsLayerLambda(dismissAnim, 0);
                composer.g0(dismissLayer);
            }
            f3.p_2 cardModifier = n9_2.a(androidx.compose.ui.graphics.a_2.a(fillMaxSize, (cf.c_2) dismissLayer),
                    clipShape);
            f3.h_2 topStart = f3.c_2.V;
            b4.n0_2 measurePolicy = t1.l_2.d(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 cardMaterialized = f3.a_2.c(cardModifier, composer);
            d4.b0_2 nodeFactory = d4.i.b;
            // Each node emitted here follows the same ordered sequence of measure policy, locals,
            // composite key and then modifier. The photo and video nodes below repeat it.
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, measurePolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setCompositeKey = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), compositeKey)) {
                a3.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, cardMaterialized, composer);
            Contact contact = this.contact;
            SignatureColors signatureColors = this.signatureColors;
            // The photo layer is built only outside preview mode; in preview mode only the video
            // layer and its contents remain.
            if (!previewMode) {
                composer.W(1071099354);
                boolean transformChanged = composer.d(zoom) | composer.d(translateX) | composer.d(translateY);
                Object transform = composer.L();
                if (transformChanged || transform == empty) {
                    transform = new TransformLambda(zoom, translateX, translateY);
                    composer.g0(transform);
                }
                cf.c_2 zoomLayer = (cf.c_2) transform;
                // The photo node is sized to the target rectangle's width and height converted
                // through density, and the zoom layer scales and translates it toward the pivot.
                f3.p_2 photoModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.ui.graphics.a_2.a(f3.m_2.a, zoomLayer), density.y0(right - left),
                        density.y0(bottom - top));
                b4.n0_2 photoMeasurePolicy = t1.l_2.d(topStart, false);
                int photoKey = Long.hashCode(composer.T);
                t2.m1_2 photoLocals = composer.m();
                f3.p_2 photoMaterialized = f3.a_2.c(photoModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                t2.b_2.u(setMeasurePolicy, photoMeasurePolicy, composer);
                t2.b_2.u(setLocals, photoLocals, composer);
                if (composer.S || !df.j_2.a(composer.L(), photoKey)) {
                    a3.c_2.s(photoKey, composer, photoKey, setCompositeKey);
                }
                t2.b_2.u(setModifier, photoMaterialized, composer);
                // The signature bubble stays drawn until the faded video progress reaches 1.
                if (videoProgress < 1.0F) {
                    composer.W(-1043851027);
                    boolean highlighted = false; // the data model has no closed flag (as in ContactSettingsSheet)
                    CallUiHelpers.contactSignatureBubble(contact, contactStyle, avatarContainer, overlayContainer, signatureColors,
                            fillMaxSize, avatarAlpha, 0, null, false, null, highlighted, composer, 12808704, 1792);
                    // The bitmap comes from the container, so the overlay is skipped when the
                    // container holds none.
                    m3.e_2 bitmap = (m3.e_2) container.contact;
                    // The overlay needs a crop pair, a bitmap and a visible overlayAlpha; if any
                    // of the three is missing, no overlay is drawn.
                    if (crop != null && bitmap != null && overlayAlpha > 0.0F) {
                        composer.W(-1043525806);
                        boolean drawChanged = composer.g(crop) | composer.i(container) | composer.d(overlayAlpha)
                                | composer.i(bitmap);
                        OverlayLayout lookParams = this.lookParams;
                        boolean overlayChanged = drawChanged | composer.i(lookParams);
                        Object draw = composer.L();
                        if (overlayChanged || draw == empty) {
                            draw = new l1.w0_2(crop, container, overlayAlpha, bitmap, lookParams);
                            composer.g0(draw);
                        }
                        rb_2.a(6, (cf.c_2) draw, fillMaxSize, composer);
                    } else {
                        composer.W(-1062051468);
                    }
                    composer.q(false);
                } else {
                    composer.W(-1062051468);
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.W(-1173405675);
            }
            composer.q(false);
            // Dividing by scale makes the ratio 1 at full expansion and 1/scale when collapsed.
            // With scale 3.84, expansion 0 gives about 0.26.
            float relativeZoom = zoom / scale;
            // The video layer depends on every geometric input listed here plus videoProgress, so
            // a change to any of them recreates the GraphicsLayerBlock.
            boolean transformChanged = composer.d(relativeZoom) | composer.h(previewMode) | composer.d(shrink)
                    | composer.g(previewClip) | composer.d(previewFade) | composer.f(pivot) | composer.g(source)
                    | composer.d(zoom) | composer.g(filled);
            boolean layerChanged = composer.d(videoProgress) | transformChanged;
            Object cardLayer = composer.L();
            if (layerChanged || cardLayer == empty) {
                cardLayer = new GraphicsLayerBlock(relativeZoom, previewMode, shrink, previewClip, previewFade, pivot,
                        source, zoom, filled, videoProgress);
                composer.g0(cardLayer);
            }
            f3.p_2 videoModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (cf.c_2) cardLayer);
            b4.n0_2 videoMeasurePolicy = t1.l_2.d(topStart, false);
            int videoKey = Long.hashCode(composer.T);
            t2.m1_2 videoLocals = composer.m();
            f3.p_2 videoMaterialized = f3.a_2.c(videoModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, videoMeasurePolicy, composer);
            t2.b_2.u(setLocals, videoLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), videoKey)) {
                a3.c_2.s(videoKey, composer, videoKey, setCompositeKey);
            }
            t2.b_2.u(setModifier, videoMaterialized, composer);
            // The view factory is built once with the playback it first captured, with no change
            // check, so a different playbackSession on later calls is not picked up here.
            Object viewFactory = composer.L();
            if (viewFactory == empty) {
                viewFactory = new StateLambda(0, playback);
                composer.g0(viewFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((cf.c_2) viewFactory, fillMaxSize, null, composer, 54);
            MessageStore store = messageStore;
            MessageRecord record = messageRecord;
            // Without a stored message for the record, no thumbnail is shown.
            Message message = store.messageFor(record);
            MessageSyncer syncer = messageSyncer;
            t2.x0_2 appState = this.appState;
            if (message != null) {
                String messageId = message.id;
                // A thumbnail is shown only while the message is still unplayed.
                if (playback.isUnplayed(messageId)) {
                    composer.W(1865133647);
                    File file = syncer.files.thumbnailFile(messageId);
                    // A missing thumbnail file falls back to the shortcut image found for this
                    // contact in the current AppState.
                    if (!file.exists()) {
                        file = null;
                    }
                    m3.e_2 image = (m3.e_2) CallUiHelpers.rememberFileImage(
                            file == null ? syncer.shortcuts.findImage((AppState) appState.getValue(), contact) : file,
                            composer);
                    if (image != null) {
                        composer.W(1865308952);
                        ub_2.b(image, null, fillMaxSize, composer, 25008, 232);
                    } else {
                        composer.W(1842923759);
                    }
                    composer.q(false);
                } else {
                    composer.W(1842923759);
                }
            } else {
                composer.W(1842923759);
            }
            composer.q(false);
            t2.x0_2 startState = this.startState;
            Double start = (Double) startState.getValue();
            t2.x0_2 endState = this.endState;
            Double end = (Double) endState.getValue();
            // FilmFrame receives the current start and end values, the mediaStatus count and the
            // playback progress on every call.
            int trackCount = playback.mediaStatus.get();
            double position = playback.getProgress();
            Object seekHandler = composer.L();
            t2.x0_2 seekingState = this.seekingState;
            // The seek handler is created once and shares endState and seekingState with the play
            // callback built further down.
            if (seekHandler == empty) {
                seekHandler = new ActionLambda(playback, endState, seekingState);
                composer.g0(seekHandler);
            }
            cf.a_2 onSeek = (cf.a_2) seekHandler;
            boolean stateChanged = composer.g(appState);
            Object stateHandler = composer.L();
            if (stateChanged || stateHandler == empty) {
                stateHandler = new StateFunction(appState, 11);
                composer.g0(stateHandler);
            }
            cf.c_2 onStateChange = (cf.c_2) stateHandler;
            MessageList messageList = this.messageList;
            app.ui.PrintUi.FilmFrame(syncer, messageList, start, end, trackCount, position, onSeek, onStateChange, composer,
                    1572936);
            CameraRecorder camera = cameraController;
            boolean cameraAllowed = this.cameraAllowed;
            t2.x0_2 cameraRequestedState = this.cameraRequestedState;
            // Because && binds tighter than ||, the camera preview shows when the camera is
            // visible and is either allowed or requested.
            if (!cameraAllowed && !(Boolean) cameraRequestedState.getValue()
                    || !(Boolean) cameraVisibleState.getValue()) {
                composer.W(1842923759);
            } else {
                composer.W(1866082340);
                // The camera alpha animates toward 1 while an active recorder exists and toward 0
                // otherwise.
                t2.n2 cameraAlpha = l1.e_2.a(camera.getActiveRecorder() != null ? 1.0F : 0.0F, l1.d_2.n(420, 6, null),
                        "camera", composer, 3120, 20);
                // Low data mode follows a metered connection while data saver is enabled
                ConnectivityManager connectivityManager;
                boolean metered;
                if (((AppState) appState.getValue()).settings.saverOnMobileData
                        && (connectivityManager = syncer.context.getSystemService(ConnectivityManager.class)) != null
                        && connectivityManager.isActiveNetworkMetered()) {
                    metered = true;
                } else {
                    metered = false;
                }
                // The metered flag is stored on first use, so lowData reflects the remembered
                // value rather than the live check.
                Object rememberedMetered = composer.L();
                if (rememberedMetered == empty) {
                    rememberedMetered = t2.b_2.p(metered);
                    composer.g0(rememberedMetered);
                }
                t2.n2 meteredState = (t2.x0_2) rememberedMetered;
                // The remembered flag is only updated while nothing is recording, which keeps the
                // low data setting fixed during a recording.
                if (!camera.isRecording() && ((Boolean) meteredState.getValue()).booleanValue() != metered) {
                    composer.W(1722781244);
                    boolean meteredChanged = composer.h(metered);
                    Object meteredUpdate = composer.L();
                    if (meteredChanged || meteredUpdate == empty) {
                        meteredUpdate = new CameraLambda(2, meteredState, metered);
                        composer.g0(meteredUpdate);
                    }
                    t2.b_2.g((cf.a_2) meteredUpdate, composer);
                } else {
                    composer.W(1842923759);
                }
                composer.q(false);
                boolean lowData = (Boolean) meteredState.getValue();
                boolean alphaChanged = composer.g(cameraAlpha);
                Object alphaLayer = composer.L();
                if (alphaChanged || alphaLayer == empty) {
                    alphaLayer = new GraphicsLayerBlock2(cameraAlpha, 3);
                    composer.g0(alphaLayer);
                }
                f3.p_2 previewModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (cf.c_2) alphaLayer);
                // The current front camera value is passed straight to CameraPreview.
                boolean front = (Boolean) camera.frontCamera.getValue();
                boolean captureChanged = composer.g(camera) | composer.i(syncer);
                Object captureHandler = composer.L();
                if (captureChanged || captureHandler == empty) {
                    captureHandler = new MultiCaseFunction(camera, syncer);
                    composer.g0(captureHandler);
                }
                CameraPreviewHost.CameraPreview(previewModifier, front, lowData, (cf.e_2) captureHandler,
                        composer, 0);
            }
            composer.q(false);
            // settled starts true and is only consulted when the film roll content below is
            // emitted.
            boolean settled = true;
            composer.q(true);
            composer.q(true);
            // The film roll controls appear only after expansion passes 0.6.
            if (expansion > 0.6F) {
                composer.W(1144926548);
                String name = contact.displayName();
                float hue = contact.speed;
                List shortcuts = ((AppState) appState.getValue()).settings.favorites;
                boolean settingsChanged = composer.g(appState);
                Object settingsHandler = composer.L();
                if (settingsChanged || settingsHandler == empty) {
                    settingsHandler = new StateFunction(appState, 10);
                    composer.g0(settingsHandler);
                }
                cf.c_2 onSettingsChange = (cf.c_2) settingsHandler;
                boolean hasCamera;
                if (camera.getActiveRecorder() != null) {
                    hasCamera = true;
                } else {
                    hasCamera = false;
                }
                boolean labelled = this.labelled;
                // The label is the contact's display name only when labelled is set; otherwise it
                // is null.
                String label = labelled ? contact.displayName() : null;
                // The argument is 0 at expansion 0.8 and 1 at 1.0, so the details fade in during
                // the final fifth of the expansion.
                float detailAlpha = app.ui.PrintUi.smoothStep((expansion - 0.8F) / 0.2F);
                // settled stays true only above expansion 0.98 with no hold active.
                if (!(expansion > 0.98F) || (Boolean) holdState.getValue()) {
                    settled = false;
                }
                boolean cameraChanged = composer.g(camera);
                View view = this.view;
                boolean viewChanged = cameraChanged | composer.i(view);
                d.f_2 launcher = this.launcher;
                boolean shareChanged = viewChanged | composer.i(launcher) | composer.h(labelled);
                Object shareHandler = composer.L();
                // The share handler writes to cameraRequestedState and shareState, which in turn
                // feed the camera visibility condition above on later calls.
                if (shareChanged || shareHandler == empty) {
                    shareHandler = new RecordingPermissionCheck(camera, view, launcher, labelled, cameraRequestedState,
                            shareState);
                    composer.g0(shareHandler);
                }
                cf.a_2 onShare = (cf.a_2) shareHandler;
                boolean flipChanged = composer.g(camera) | composer.i(view);
                Object flipHandler = composer.L();
                if (flipChanged || flipHandler == empty) {
                    flipHandler = new ViewClickAction(camera, view, 0);
                    composer.g0(flipHandler);
                }
                cf.a_2 onFlip = (cf.a_2) flipHandler;
                boolean captureChanged = composer.i(view) | composer.g(camera);
                Object captureHandler = composer.L();
                if (captureChanged || captureHandler == empty) {
                    captureHandler = new ViewClickAction(view, camera);
                    composer.g0(captureHandler);
                }
                cf.a_2 onCapture = (cf.a_2) captureHandler;
                boolean recordChanged = composer.i(store) | composer.g(record) | composer.i(view);
                CoroutineScope messageActions = this.messageActions;
                boolean actionsChanged = recordChanged | composer.i(messageActions) | composer.i(syncer);
                String threadKey = this.threadKey;
                boolean messageChanged = actionsChanged | composer.g(threadKey);
                Object messageHandler = composer.L();
                // The message callback captures store, record, view, the messageActions scope, the
                // syncer and threadKey, and is recreated when any of them changes.
                if (messageChanged || messageHandler == empty) {
                    messageHandler = new ContactCardCallback(store, record, view, messageActions, syncer, threadKey,
                            1);
                    composer.g0(messageHandler);
                }
                cf.c_2 onMessage = (cf.c_2) messageHandler;
                boolean playChanged = composer.i(store) | composer.i(messageList);
                Object playHandler = composer.L();
                if (playChanged || playHandler == empty) {
                    // The play callback shares playback with FilmFrame, along with the same
                    // startState, endState and seekingState.
                    playHandler = new ContactCardCallback(playback, startState, store, messageList, endState,
                            seekingState);
                    composer.g0(playHandler);
                }
                cf.c_2 onPlay = (cf.c_2) playHandler;
                cf.c_2 onExit = this.onExit;
                boolean exitChanged = composer.g(onExit);
                CoroutineScope scope = this.scope;
                boolean dragChanged = exitChanged | composer.i(scope) | composer.i(expansionAnim) | composer.d(height)
                        | composer.i(dismissAnim);
                Object rememberedDrag = composer.L();
                t2.x0_2 dismissedState = this.dismissedState;
                Object dragHandler;
                // The drag handler is reused unless onExit, scope, expansionAnim, height or
                // dismissAnim changed, or nothing usable was read back.
                if (!dragChanged && rememberedDrag != empty) {
                    dragHandler = rememberedDrag;
                } else {
                    // The drag handler captures height, so a layout change in height recreates it.
                    // It also shares dismissedState with the close handler.
                    dragHandler = new ExpandOnChange(onExit, scope, dismissedState, expansionAnim, height,
                            dismissAnim);
                    composer.g0(dragHandler);
                }
                cf.c_2 onDrag = (cf.c_2) dragHandler;
                cf.a_2 onClose = this.onClose;
                boolean closeChanged = composer.g(onClose) | composer.g(onExit) | composer.i(scope)
                        | composer.i(dismissAnim) | composer.i(expansionAnim);
                Object dragEndHandler = composer.L();
                if (closeChanged || dragEndHandler == empty) {
                    // The close handler captures both onClose and onExit along with the two
                    // animatables, so it can act on the dismiss and expansion animations.
                    ContactCardCallback callback = new ContactCardCallback(onClose, onExit, scope, dismissedState,
                            dismissAnim, expansionAnim);
                    composer.g0(callback);
                    dragEndHandler = callback;
                }
                cf.c_2 onDragEnd = (cf.c_2) dragEndHandler;
                // Every callback built above is passed together to FilmRollContent, along with the
                // settled and detailAlpha values derived from expansion.
                app.ui.PrintUi.FilmRollContent(syncer, messageList, store, playback, record, name, hue, shortcuts,
                        onSettingsChange, camera, hasCamera, interactive, label, detailAlpha, settled,
                        signatureColors, onShare, onFlip, onCapture, onMessage, onPlay, onClose, onDrag, onDragEnd,
                        composer, 3656);
            } else {
                composer.W(1120712882);
            }
            composer.q(false);
        } else {
            composer.R();
        }
        return pe.y_2.a;
    }
}
