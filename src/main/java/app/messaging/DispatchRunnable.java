/*
 * Runs one of many small deferred actions against a single target object, picked by an integer
 * type code fixed at construction; each case casts the target to the class it expects. The two
 * longer paths are emoji font loading and the content-capture pass. Font loading fetches the font,
 * builds a typeface, parses its metadata, then reports to the loader's callback under its lock.
 * The content-capture pass remeasures the host, scans a packed id set for disappear events, then
 * sends appear and disappear events and refreshes the snapshot. Most other cases are single calls
 * that cancel, release, persist, count or push lifecycle and playback state.
 */
package app.messaging;

import app.capture.ContentCaptureTracker;
import app.capture.DisappearEvent;
import app.capture.EventType;
import app.collection.IntHashSet;
import app.common.UnitValue;
import app.compose.HoverOwner;
import app.compose.LayoutOwner;
import app.coroutine.OwnerFrameTask;
import app.dispatch.ListenerDispatcher;
import app.emoji.FontLoader;
import app.emojidata.FontFileReader;
import app.emojidata.LoadCallback;
import app.emojidata.MetadataParser;
import app.fontfetch.FontFetchResult;
import app.frame.FrameCounter;
import app.future.CancellableTask;
import app.future.Completer;
import app.match.MatchCallback;
import app.match.MatchHolder;
import app.media.ControllerHolder;
import app.media.MediaController;
import app.playback.PlaybackMonitor;
import app.playback.PlayerState;
import app.player.SurfaceListener;
import app.resource.ClosableHolder;
import app.resource.MapHolder;
import app.resource.MapValue;
import app.resource.MessageLoop;
import app.schedule.ScheduledAction;
import app.screen.CounterHolder;
import app.screen.ViewHost;
import app.support2.LoadedEmoji;
import app.support2.RegexMatch;
import app.sync2.MessageIntentHandler;
import app.task.PendingTask;
import app.text.RequestBuilder;
import app.text.TaskRunner;
import app.typeface.TypefaceBuilder;
import app.video.SurfaceHolder;
import app.widget.ViewWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.emoji2.emojipicker.EmojiView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;

/**
 * Any type code without its own case falls to the default branch, so the creator must pair each
 * code with a target of the matching class. A wrong pairing fails with ClassCastException when
 * run, not when constructed.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    /**
     * The receiver of the action; its required class depends on type, and it is cast without a
     * null check.
     */
    public final Object target;

    public DispatchRunnable(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    /**
     * Runs for type 19. It returns early when the loader has no callback. Otherwise a failure from
     * fetching, building or parsing goes to onFailure and a result goes to onSuccess, and finish
     * runs on both paths.
     */
    private final void loadEmojiFont() {
        FontLoader fontLoader = (FontLoader) this.target;
        synchronized (fontLoader.lock) {
            // Read under the loader's lock, but the lock is released before the fetch, so the
            // fetch itself never holds it.
            if (fontLoader.callback == null) {
                return;
            }
        }
        try {
            FontFetchResult fontFetchResult = fontLoader.fetchFonts();
            int n = fontFetchResult.status;
            if (n == 2) {
                Object lock = fontLoader.lock;
                synchronized (lock) {
                }
            }
            // Any status other than 0 becomes an exception that the catch below delivers to
            // onFailure; for example, status 3 yields the message "fetchFonts result is not OK.
            // (3)".
            if (n != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + n + ")");
            }
            LoadedEmoji loadedEmoji;
            try {
                // The two trace sections nest, and each endSection sits in a finally so the
                // sections stay balanced when building or parsing throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = fontLoader.context;
                fontLoader.service.getClass();
                Typeface typeface = TypefaceBuilder.build(context, new FontFetchResult[]{fontFetchResult}, 0);
                MappedByteBuffer mappedByteBuffer = FontFileReader.read(fontLoader.context, fontFetchResult.path);
                // Either missing piece counts as a failure and takes the same onFailure path as a
                // bad status.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    loadedEmoji = new LoadedEmoji(typeface, MetadataParser.parse(mappedByteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock at delivery time; if it is null by now,
            // delivery is skipped but finish still runs.
            synchronized (fontLoader.lock) {
                LoadCallback callback = fontLoader.callback;
                if (callback != null) {
                    callback.onSuccess(loadedEmoji);
                }
            }
            fontLoader.finish();
        } catch (Throwable throwable) {
            synchronized (fontLoader.lock) {
                LoadCallback callback = fontLoader.callback;
                if (callback != null) {
                    callback.onFailure(throwable);
                }
            }
            fontLoader.finish();
        }
    }

    @Override
    public final void run() {
        int n = this.type;
        Object obj = this.target;
        // Each branch returns right after its action, so no case falls through into another.
        switch (n) {
            default: {
                // Reached for every type not listed below, negative values included. A null map
                // means nothing to release; otherwise each value is released once, in the map's
                // iteration order.
                AbstractMap map = (MapHolder) ((RegexMatch) obj).holder;
                if (map != null) {
                    for (MapValue mapValue : (Collection<MapValue>) map.values()) {
                        mapValue.release();
                    }
                }
                return;
            }
            case 28: {
                MessageLoop messageLoop = (MessageLoop) obj;
                // The closed flag is set before drain runs, so the drain already sees the loop
                // marked closed.
                messageLoop.closed = true;
                messageLoop.drain();
                return;
            }
            case 27: {
                ((ClosableHolder) obj).close();
                return;
            }
            case 26: {
                MessageIntentHandler messageIntentHandler = (MessageIntentHandler) obj;
                // Logs the intent action, then completes the completer with null so anything
                // awaiting it is released even though processing ran too long.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + messageIntentHandler.intent.getAction() + " finishing.");
                messageIntentHandler.completer.setResult(null);
                return;
            }
            case 25: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                // Locking the deque keeps it from changing during iteration for any writer that
                // locks the same deque. Each entry is followed by the separator in extra, so
                // entries "a" and "b" with "," give "a,b,". An empty deque stores an empty string,
                // and apply writes asynchronously.
                synchronized ((ArrayDeque) requestBuilder.pending) {
                    SharedPreferences.Editor editor = ((SharedPreferences) requestBuilder.state).edit();
                    String key = (String) requestBuilder.data;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) requestBuilder.pending) {
                        builder.append(entry);
                        builder.append((String) requestBuilder.extra);
                    }
                    editor.putString(key, builder.toString()).apply();
                }
                return;
            }
            case 24: {
                SurfaceHolder surfaceHolder = (SurfaceHolder) obj;
                Surface surface = surfaceHolder.surface;
                // Listeners drop their output surface before it is released, so none keeps a
                // released surface; with no surface the listeners are left alone.
                if (surface != null) {
                    for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) surfaceHolder.listeners) {
                        surfaceListener.owner.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run of this case release nothing.
                surfaceHolder.surfaceTexture = null;
                surfaceHolder.surface = null;
                return;
            }
            case 23: {
                ((CounterHolder) obj).count--;
                return;
            }
            case 22: {
                ((ViewHost) obj).handler.refresh();
                return;
            }
            case 21: {
                ((ScheduledFuture) obj).cancel(true);
                return;
            }
            case 20: {
                ((Completer) obj).complete(null);
                return;
            }
            case 19: {
                this.loadEmojiFont();
                return;
            }
            case 18: {
                ContentCaptureTracker contentCaptureTracker = (ContentCaptureTracker) obj;
                // Nothing happens unless the tracker reports changes; when it does, the host is
                // remeasured first so the semantics tree read later reflects current layout.
                boolean hasChanges = contentCaptureTracker.hasChanges();
                HoverOwner hostOwner = contentCaptureTracker.hostOwner;
                if (hasChanges) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        hostOwner.remeasure(true);
                        IntHashSet changeSet = contentCaptureTracker.changeSet;
                        int[] keys = changeSet.keys;
                        long[] control = changeSet.control;
                        // The scan covers groups 0 through length - 2, so a control array shorter
                        // than two words skips it entirely.
                        int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                // a group is skipped when none of its eight control bytes marks a full slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before the last get 8 slots and the last gets 7. For
                                    // group < lastGroup, ~(group - lastGroup) is non-negative and
                                    // shifts to 0, giving 8. For group == lastGroup, ~0 is -1,
                                    // which shifts to 1, giving 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte of word is this slot's control byte, and a
                                        // value below 128 marks a full slot. Its key sits at index
                                        // group * 8 + slot; for example, group 2 slot 3 reads
                                        // keys[19].
                                        if ((0xffL & word) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // An id in the change set that is missing from the
                                            // current snapshot gets a disappear event, and one
                                            // unit value is offered to the channel per event.
                                            if (!contentCaptureTracker.snapshot().contains(id)) {
                                                contentCaptureTracker.pendingEvents.add(new DisappearEvent(id,
                                                        contentCaptureTracker.sessionId, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureTracker.channel.offer(UnitValue.INSTANCE);
                                            }
                                        }
                                        // Shifts the next slot's control byte into the low
                                        // position.
                                        word >>= 8;
                                    }
                                    // Only the last group yields fewer than 8 slots, so this ends
                                    // the scan after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events compare the current semantics root with the previous
                            // root. Disappear events and updateSnapshot then run in that order, so
                            // the snapshot is replaced only after both passes have used it.
                            contentCaptureTracker.sendAppearEvents(hostOwner.getSemanticsOwner().getRoot(),
                                    contentCaptureTracker.lastRoot);
                        } finally {
                            Trace.endSection();
                        }
                        contentCaptureTracker.sendDisappearEvents(contentCaptureTracker.snapshot());
                        contentCaptureTracker.updateSnapshot();
                        // Cleared only after every pass completes; if any of them throws, the flag
                        // stays set.
                        contentCaptureTracker.appearPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 17: {
                View view = (EmojiView) obj;
                view.sendAccessibilityEvent(128);
                return;
            }
            case 16: {
                View view = (ImageView) obj;
                view.sendAccessibilityEvent(128);
                return;
            }
            case 15: {
                FrameCounter frameCounter = (FrameCounter) obj;
                Object lock = frameCounter.lock;
                synchronized (lock) {
                    // A cancelled counter ignores further ticks. Otherwise each run drops the
                    // count by one under the lock. From 1 it reaches 0 and fires; from 0 it goes
                    // to -1 and an IllegalStateException is stored as the error instead, as on
                    // every later run.
                    if (!frameCounter.cancelled) {
                        long remaining = frameCounter.remaining -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Re-entering a lock this thread already holds succeeds, because
                                // Java monitors are reentrant.
                                synchronized (frameCounter.lock) {
                                    frameCounter.error = illegalStateException;
                                }
                            } else {
                                frameCounter.fire();
                            }
                        }
                    }
                }
                return;
            }
            case 14: {
                LayoutOwner layoutOwner = (LayoutOwner) obj;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout is remeasured before the semantics check so the check sees current
                    // positions. The pending flag is cleared only after both steps and stays set
                    // if either throws.
                    layoutOwner.layoutNodes.remeasure(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutOwner.checkSemantics();
                } finally {
                    Trace.endSection();
                }
                layoutOwner.semanticsChangePending = false;
                return;
            }
            case 13: {
                OwnerFrameTask ownerFrameTask = (OwnerFrameTask) obj;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // The end of the trace section is in a finally, so the sections stay balanced
                    // if a queued task throws.
                    ownerFrameTask.runQueued();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 12: {
                HoverOwner hoverOwner = (HoverOwner) obj;
                // Cleared before the check, so the flag is false even when the exception below is
                // thrown.
                hoverOwner.hoverExitPending = false;
                MotionEvent lastHoverEvent = hoverOwner.lastHoverEvent;
                // The stored event must still carry action 10, the hover exit named in the
                // message. Any other action means it was replaced, and it is rejected instead of
                // dispatched.
                if (lastHoverEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                hoverOwner.dispatchHover(lastHoverEvent);
                return;
            }
            case 11: {
                TaskRunner taskRunner = (TaskRunner) obj;
                taskRunner.execute();
                return;
            }
            case 10: {
                ((CancellableTask) obj).cancel(true);
                return;
            }
            case 9: {
                ViewWrapper viewWrapper = (ViewWrapper) obj;
                // Resets only while the controller's state is 10; in any other state this run does
                // nothing.
                if (((MediaController) viewWrapper.view).playbackState == 10) {
                    ((MediaController) viewWrapper.view).reset();
                }
                return;
            }
            case 8: {
                ControllerHolder controllerHolder = (ControllerHolder) obj;
                // States 4 and 5 both turn play-when-ready off; any other state leaves it
                // unchanged.
                if (controllerHolder.controller.playbackState == 4) {
                    controllerHolder.controller.setPlayWhenReady(false);
                } else if (controllerHolder.controller.playbackState == 5) {
                    controllerHolder.controller.setPlayWhenReady(false);
                }
                return;
            }
            case 7: {
                ((MatchCallback) obj).fire();
                return;
            }
            case 6: {
                ((RegexMatch) ((MatchHolder) obj).match).getClass();
                return;
            }
            case 5: {
                ListenerDispatcher.drain((ListenerDispatcher) obj);
                return;
            }
            case 4: {
                PendingTask pendingTask = (PendingTask) obj;
                // The action runs at most once per assignment because the field is cleared after
                // it returns. If it throws, the field stays set and a later run calls it again.
                Runnable runnable = pendingTask.action;
                if (runnable != null) {
                    runnable.run();
                    pendingTask.action = null;
                }
                return;
            }
            case 3: {
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) obj;
                // At 300000 or more, the session's player state is flagged unused and the idle
                // counter restarts from 0; below that, nothing changes.
                if (playbackMonitor.idleTime >= 300000L) {
                    ((PlayerState) playbackMonitor.session.target).unused = true;
                    playbackMonitor.idleTime = 0L;
                }
                return;
            }
            case 2: {
                ((ScheduledAction) obj).execute();
                return;
            }
            case 1: {
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = processLifecycleOwner.registry;
                // ON_PAUSE is sent when no resume is counted. ON_STOP follows only when nothing is
                // started and a pause was sent in this or an earlier run, so STOP is never
                // dispatched before PAUSE.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            }
            case 0: {
                EventSink eventSink = (EventSink) obj;
                // Dispatches an event under the sink's current id with code 1028 and a fresh
                // ResetHandler, then flushes the sink's handler after the dispatch.
                eventSink.dispatchEvent(eventSink.getEventId(), 1028, new ResetHandler(27));
                eventSink.handler.flush();
                return;
            }
        }
    }
}
