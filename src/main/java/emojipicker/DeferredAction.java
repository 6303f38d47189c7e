/*
 * A single Runnable that carries many unrelated small tasks, so they can all be posted or
 * scheduled as one object type. The action code picks a branch in run, and target is cast to
 * whatever that branch needs, so pairing a code with the wrong target type fails with a
 * ClassCastException only when it runs. The branches send accessibility events for picker views,
 * dispatch lifecycle events, load a font into a MetadataRepo, cancel and close helpers, tear down
 * playback surfaces and diff content capture. Several branches wrap their work in Trace sections
 * that are closed in finally blocks, so a thrown exception still ends the section.
 */
package emojipicker;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.ImageView;

import androidx.emoji2.emojipicker.EmojiView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;

import async.Cancellable;
import async.Pair;
import capture.CaptureEvent;
import capture.CaptureEventType;
import capture.ContentCaptureManager;
import closing.Closer;
import common.Controller;
import common.Switcher;
import core.UnitValue;
import coroutines.TaskJob;
import deferred.PendingRunnable;
import app.ui.FilmPlayer;
import fontfetch.FontFetcher;
import fontprovider.FontResult;
import fonts.FontLoader;
import futures.Completer;
import futures.ResultFuture;
import hashing.IntHashSet;
import intrinsics.Checks;
import jobs.ScheduledJob;
import media.EncoderReleaser;
import metadata.Holder;
import metadata.MetadataRepo;
import platform.AccessibilityDelegate;
import platform.ComposeHostView;
import player.SurfaceListener;
import render.FrameCounter;
import render.RenderSession;
import app.feed.HttpRequestBuilder;
import storage.StorageWriter;
import store.EntryMap;
import store.StoreEntry;
import store.StoreHandle;
import store.StoreWriter;
import support.BufferOpener;
import support.LoadCallback;
import support.MetadataParser;
import typeface.TypefaceBuilder;
import video.VideoSurfaceHolder;
import work.WorkItem;

public final class DeferredAction implements Runnable {
    /**
     * Branch selector read only by run and fixed at construction.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on; its required type depends entirely on action.
     */
    public final Object target;

    public DeferredAction(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // EmojiPickerAdapter posts this for the selected header icon, so the event is sent
            // after the bind has finished rather than during it.
            case 0:
                ImageView imageView = (ImageView) this.target;
                Checks.checkParameter(imageView, "$headerIcon");
                imageView.sendAccessibilityEvent(128);
                return;
            case 1:
                EmojiView emojiView = (EmojiView) this.target;
                Checks.checkParameter(emojiView, "$this_apply");
                emojiView.sendAccessibilityEvent(128);
                return;
            case 2:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.Z;
                // ON_PAUSE is dispatched only when V is zero, and W records that this happened;
                // the stop check below needs W set as well as U being zero.
                if (owner.V == 0) {
                    owner.W = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.U == 0 && owner.W) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.X = true;
                    return;
                }
                return;
            case 3:
                ((EncoderReleaser) this.target).run();
                return;
            case 4:
                // The stored runnable runs at most once, because the field is cleared after it
                // returns and a later run then does nothing; if the runnable throws, the field
                // stays set.
                PendingRunnable pendingRunnable = (PendingRunnable) this.target;
                Runnable runnable = pendingRunnable.runnable;
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.runnable = null;
                    return;
                }
                return;
            case 5:
                Closer.close((Closer) this.target);
                return;
            case 6:
                FontLoader fontLoader = (FontLoader) this.target;
                Object lock = fontLoader.lock;
                // With no callback registered, the task returns before fetching anything; the
                // check holds the same lock that guards callback below.
                synchronized (lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.fetchFont();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        Object lock2 = fontLoader.lock;
                        synchronized (lock2) {
                        }
                    }
                    // Any code other than 0, including 2, ends here by throwing, and the outer
                    // catch turns that into an onFailed report.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ')');
                    }
                    MetadataRepo metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fontFetcher = fontLoader.fontFetcher;
                        Context context = fontLoader.context;
                        fontFetcher.getClass();
                        Typeface typeface = TypefaceBuilder.build(context, new FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = BufferOpener.open(fontLoader.context, fontResult.uri);
                        // Both the typeface and the mapped font buffer are required; if either is
                        // missing, the catch below reports a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The inner section is closed first, so the two Trace sections nest
                            // correctly even when parsing throws.
                            metadataRepo = new MetadataRepo(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // callback is read again under the lock because it may have changed since the
                    // early check; a null callback simply drops the result.
                    synchronized (fontLoader.lock) {
                        LoadCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs on both the success path and the failure path, after the
                    // callback has been notified.
                    fontLoader.cleanUp();
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        LoadCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 7:
                ((Holder) ((Pair) this.target).second).getClass();
                return;
            case 8:
                ((Cancellable) this.target).cancel();
                return;
            case 9:
                Controller controller = (Controller) this.target;
                // Playback is switched off only in states 4 and 5; any other state leaves the
                // player untouched.
                if (controller.player.playbackState == 4 || controller.player.playbackState == 5) {
                    controller.player.setPlaying(false);
                    return;
                }
                return;
            case 10:
                Switcher switcher = (Switcher) this.target;
                if (switcher.player.playbackState == 10) {
                    switcher.player.stop();
                    return;
                }
                return;
            case 11:
                ((ResultFuture) this.target).cancel(true);
                return;
            case 12:
                ((ScheduledJob) this.target).execute();
                return;
            case 13:
                ComposeHostView hostView = (ComposeHostView) this.target;
                // The pending flag is cleared before dispatch, so the hover exit is not replayed.
                // The stored event must exist and must be ACTION_HOVER_EXIT; otherwise an
                // IllegalStateException is thrown.
                hostView.hoverExitPending = false;
                MotionEvent motionEvent = hostView.previousMotionEvent;
                Checks.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() == 10) {
                    hostView.sendMotionEvent(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            case 14:
                DispatchLambda dispatchLambda = (DispatchLambda) this.target;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    dispatchLambda.invoke();
                    return;
                } finally {
                    Trace.endSection();
                }
            case 15:
                AccessibilityDelegate delegate = (AccessibilityDelegate) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout runs before the semantics check so the check sees current
                    // measurements. The flag reset after both steps is skipped if either step
                    // throws.
                    delegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                delegate.checkingForSemanticsChanges = false;
                return;
            case 16:
                ((RenderSession) this.target).output.flush();
                return;
            case 17:
                ((FrameCounter) this.target).pendingFrames--;
                return;
            case 18:
                ContentCaptureManager captureManager = (ContentCaptureManager) this.target;
                boolean enabled = captureManager.isEnabled();
                ComposeHostView captureView = captureManager.view;
                // While content capture is off, nothing is computed and no flag is reset.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        captureView.measureAndLayout(true);
                        IntHashSet previousIds = captureManager.previousIds;
                        long[] metadata = previousIds.metadata;
                        int[] keys = previousIds.elements;
                        // metadata holds one control word per group of eight slots, and lastGroup
                        // is the last word the walk visits. A negative value means there are no
                        // groups to scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk the hash set's control bytes and visit every occupied slot
                            while (true) {
                                long word = metadata[group];
                                // A group whose word fails this mask test is skipped whole.
                                // Otherwise each byte is inspected low byte first, and a byte
                                // below 128 marks an occupied slot whose key sits at keys[group *
                                // 8 + slot].
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. With lastGroup 3, at group 2 the value
                                    // ~(-1) is 0, so 8 - 0 = 8; at group 3 the value ~0 is -1,
                                    // whose top bit shifted down gives 1, so 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128) {
                                            int id = keys[(group << 3) + slot];
                                            // An id that was in the previous set but is absent
                                            // from the current semantics nodes is queued as a
                                            // VIEW_DISAPPEAR event, and a unit value is offered to
                                            // eventChannel for each one.
                                            if (!captureManager.currentSemanticsNodes().contains(id)) {
                                                captureManager.pendingEvents.add(new CaptureEvent(id, captureManager.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                captureManager.eventChannel.offer(UnitValue.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // A short group is always the last one, so the loop ends here
                                    // without reaching the group check.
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
                            // Appear events are found by walking the current root against
                            // previousRoot, after the disappear pass has run.
                            captureManager.sendAppearEvents(captureView.getSemanticsOwner().getRootNode(), captureManager.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is replaced only after both diffs, because both compare
                        // against the previous state; pending events are then flushed and the
                        // checking flag cleared.
                        captureManager.updateSnapshot(captureManager.currentSemanticsNodes());
                        captureManager.flushPending();
                        captureManager.checkingForChanges = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 19:
                VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder) this.target;
                Surface surface = surfaceHolder.surface;
                // Players are detached from the surface before it is released, and only when a
                // surface exists.
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) surfaceHolder.listeners) {
                        listener.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a second run skip every release call.
                surfaceHolder.surfaceTexture = null;
                surfaceHolder.surface = null;
                return;
            case 20:
                FilmPlayer filmPlayer = (FilmPlayer) this.target;
                // Once the player is released, the settle callback is no longer run.
                if (!filmPlayer.released) {
                    filmPlayer.onSettled.run();
                    return;
                }
                return;
            case 21:
                ((Completer) this.target).set(null);
                return;
            case 22:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 23:
                TaskJob job = (TaskJob) this.target;
                // A null job is accepted and ignored.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 24:
                ((StoreHandle) this.target).close();
                return;
            case 25:
                StoreWriter writer = (StoreWriter) this.target;
                // closed is set before flush, so the writer is already marked closed while the
                // flush runs.
                writer.closed = true;
                writer.flush();
                return;
            case 26:
                // Every entry in the holder's map is released; a null map means there is nothing
                // to release.
                AbstractMap holderEntries = (EntryMap) ((Holder) this.target).registry;
                if (holderEntries != null) {
                    for (StoreEntry entry : (Collection<StoreEntry>) holderEntries.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
            case 27:
                StorageWriter storageWriter = (StorageWriter) this.target;
                storageWriter.closed = true;
                storageWriter.flush();
                return;
            case 28:
                // The same release walk as the holder case, over the builder's entries.
                AbstractMap builderEntries = (EntryMap) ((HttpRequestBuilder) this.target).entries;
                if (builderEntries != null) {
                    for (StoreEntry entry : (Collection<StoreEntry>) builderEntries.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
            default:
                // Every action code without a case of its own lands here.
                WorkItem.run((WorkItem) this.target);
                return;
        }
    }
}
