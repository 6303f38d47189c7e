/*
 * One adapter class implements many callback interfaces: kind selects the behaviour and target
 * holds the object that each callback forwards to. Every interface method casts target to the type
 * it needs, so an instance only works for the methods that match the kind and target it was built
 * with. A wrong pairing fails with ClassCastException. Several methods switch on kind for
 * variants, while others ignore kind and use target directly. Most callbacks pass their argument
 * on unchanged; attach stores or schedules the completer and returns a label that describes the
 * future.
 */
package media.encoder;

import android.content.Context;
import android.os.SystemClock;

import app.audio.ExecutorPool;
import app.audio.FeatureFlags;
import app.continuation.Fling;
import app.dispatch3.SessionUpdater;
import app.dispatch3.ZslController;

import arch.ApplyFunction;

import async.ListenableResult;

import bridge.Closer;
import bridge.ValueSink;

import callbacks.OnTick;

import camera.CameraStore;
import camera.FrameSource;
import camera.ImageCallback;
import camera.Session;
import camera.SessionParams;

import capture.CaptureStage;

import collectionutil.CollectionUtil;

import concurrent.AsyncMapper;

import config.CompositionBuilder;
import config.ErrorEvent;
import config.Settings;

import db.DatabaseFactory;
import db.DatabaseOpener;

import dbhelper.DatabaseConfig;

import events.Event;

import export.ExportTarget;

import extractor.FrameClock;
import extractor.Sampler;
import extractor.VideoTrack;

import functions.ComposeFunction1;
import functions.ComposeFunction2;

import futures.FutureCompleter;
import futures.FutureResolver;

import handlers.EventSink;

import holders.StateHolder;

import hooks.EventHook;

import app.feed.HttpRequestBuilder;

import image.ImageFrame;

import intrinsics.FloatParser;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.FailureCallback;
import listeners.ResultCallback;

import nodes.DispatchTask;
import nodes.Dispatcher;
import nodes.NodeDelegate;
import nodes.TaskRunner;

import pending.PendingTask;

import player.CaptureSessionHolder;
import player.ImageHandler;
import player.Outcome;
import player.Payload;

import preview.SurfaceStrategy;

import registry.Registry;

import results.BitmapTask;
import results.ResultReceiver;

import runnables.RunnableTask;

import samples.ByteReader;
import samples.SampleSink;
import samples.SampleSource;
import app.dispatch2.StringUtil;

import sqlite.DatabaseMigrator;

import surface.OutputSurface;
import surface.SurfaceFuture;

import tracks.Track;

import util.Logger;

import video.StreamProvider;
import video.StreamUpdateListener;

public final class DispatchAdapter implements ApplyFunction, OnTick, ImageCallback, FutureResolver, SampleSink, ResultCallback, FailureCallback, DatabaseFactory, FrameClock, EventHook, AsyncMapper, TaskRunner, SampleSource {
    public final int kind;
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispatchResult(Outcome outcome) {
        // The outcome is not handled on the calling thread: it is wrapped in a kind-3 DispatchTask
        // and run on the dispatcher's own executor.
        Dispatcher dispatcher = ((NodeDelegate) this.target).dispatcher;
        dispatcher.executor.execute(new DispatchTask(3, dispatcher, outcome));
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 9 passes events to an EventSink; every other kind treats the argument as an
        // ErrorEvent for a ResultReceiver.
        switch (i) {
            case 9:
                ((EventSink) obj2).handle((Event) obj);
                return;
            default:
                ((ResultReceiver) obj2).receive((ErrorEvent) obj);
                return;
        }
    }

    @Override
    public Object map(Object obj) {
        // Maps a Long timestamp through the codec's adjustTimestamp, the same adjustment
        // InputBuffer applies to presentation times.
        return ((BufferCodec) this.target).adjustTimestamp((Long) obj);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 25 only casts both objects and calls getClass, so a null or mistyped argument
            // throws and nothing else happens.
            case 25:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj2;
                ExportTarget payload = (ExportTarget) obj;
                httpRequestBuilder.getClass();
                payload.getClass();
                return;
            // Kind 28 gives the stored Payload to the handler passed in; the default branch gives
            // it the stored CaptureSessionHolder instead.
            case 28:
                Payload payload2 = (Payload) obj2;
                ((ImageHandler) obj).onPayload(payload2);
                return;
            default:
                CaptureSessionHolder captureSessionHolder = (CaptureSessionHolder) obj2;
                ((ImageHandler) obj).onSessionHolder(captureSessionHolder);
                return;
        }
    }

    @Override
    public void onFrameAvailable(FrameSource frameSource) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Any frame that shows up here was not expected, so it is logged and closed to free
            // its slot in the source; an IllegalStateException from acquireLatest is swallowed
            // without logging.
            case 4:
                ((CaptureStage) obj).getClass();
                try {
                    ImageFrame frame2 = frameSource.acquireLatest();
                    if (frame2 != null) {
                        FeatureFlags.check();
                        Logger.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + frame2);
                        frame2.close();
                        return;
                    }
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
            default:
                // Frames go into the ZSL controller's image queue; a null result means no frame
                // was ready, and an IllegalStateException is logged at error level.
                ZslController zslControl = (ZslController) obj;
                zslControl.getClass();
                try {
                    ImageFrame frame = frameSource.acquireLatest();
                    if (frame != null) {
                        zslControl.imageQueue.enqueue(frame);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    Logger.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
        }
    }

    @Override
    public DatabaseOpener create(CompositionBuilder compositionBuilder) {
        // The builder's name must be non-null and non-empty; null or "" throws
        // IllegalArgumentException. A null callback is rejected earlier by checkNotNull.
        Context context = (Context) this.target;
        String name = (String) compositionBuilder.name;
        DatabaseMigrator callback = (DatabaseMigrator) compositionBuilder.callback;
        FloatParser.checkNotNull(callback, "callback");
        if (name != null && name.length() != 0) {
            return new DatabaseConfig(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public void onResult(Object obj) {
        ((ValueSink) this.target).deliver(obj);
    }

    @Override
    public void consume(long j, ByteReader byteReader) {
        int i = this.kind;
        Track track = (Track) this.target;
        // Kind 17 calls Sampler.emit and every other kind calls Sampler.emitAll, both with the
        // sample time, the reader and the track's outputs.
        switch (i) {
            case 17:
                Sampler.emit(j, byteReader, track.outputs);
                return;
            default:
                Sampler.emitAll(j, byteReader, track.outputs);
                return;
        }
    }

    @Override
    public long toPosition(long j) {
        VideoTrack videoTrack = (VideoTrack) this.target;
        // Multiplying before dividing keeps the fraction. For example, j = 500000 at sampleRate
        // 48000 gives 24000. The result is then bounded by 0 and totalSamples - 1, so with
        // totalSamples 1000 it becomes 999.
        return StringUtil.clamp((j * videoTrack.sampleRate) / 1000000L, 0L, videoTrack.totalSamples - 1L);
    }

    public void unregister() {
        ComposeFunction2 function = (ComposeFunction2) this.target;
        // A new list is built and assigned, so the list that Registry.entries pointed to before is
        // not modified. Only the first equal entry is dropped; if none matches, the new list holds
        // every entry.
        synchronized (Registry.lock) {
            Iterable entries = (Iterable) Registry.entries;
            FloatParser.checkNotNull(entries, "<this>");
            ArrayList list = new ArrayList<>(CollectionUtil.sizeOrDefault(entries, 10));
            // Copies every entry except the first one equal to the target.
            boolean removed = false;
            for (Object entry : entries) {
                boolean keep = true;
                if (!removed && FloatParser.areEqual(entry, function)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    list.add(entry);
                }
            }
            Registry.entries = list;
        }
    }

    @Override
    public Object attach(FutureCompleter completer) {
        int i = this.kind;
        Object obj = this.target;
        // Each branch either stores the completer for later completion or schedules a task that
        // will complete it, then returns a label for the future.
        switch (i) {
            case 6:
                CameraStore cameraStore = (CameraStore) obj;
                // The completer is stored under the store's lock, so it is published together with
                // any other state guarded by that lock.
                synchronized (cameraStore.lock) {
                    cameraStore.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            case 7:
                CaptureStage captureStage = (CaptureStage) obj;
                ExecutorPool.scheduler().execute(new PendingTask(21, captureStage, completer));
                // The label includes the uptime in milliseconds at attach time, which tells apart
                // successive fetches for the same stage.
                return captureStage + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 8:
                ((SurfaceStrategy) obj).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 14:
                SurfaceFuture surfaceFuture = (SurfaceFuture) obj;
                surfaceFuture.completer = completer;
                return "SettableFuture hashCode: " + surfaceFuture.hashCode();
            case 15:
                ((OutputSurface) obj).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 19:
                SessionUpdater telemetrySampleReceiver = (SessionUpdater) obj;
                telemetrySampleReceiver.executor.execute(new RunnableTask(17, telemetrySampleReceiver, completer));
                return "updateSessionConfigAsync";
            case 21:
                Fling fling = (Fling) obj;
                ((Executor) fling.executor).execute(new RunnableTask(22, fling, completer));
                return "FetchData for CameraAvailability";
            // Used by kind 27. The completer's hashCode is stored in the session parameters under
            // the stream-update key, and a StreamUpdateListener is registered on the session
            // state. If the completer is cancelled, a StreamCallback that shares the same
            // AtomicBoolean runs on the direct executor. The label formats the key with the hash
            // in hex; for example, a hash of 255 gives "[0xff]".
            default:
                Session session = (Session) obj;
                Integer num = completer.hashCode();
                SessionParams sessionParams = (SessionParams) session.state.parameters;
                sessionParams.values.put("androidx.camera.video.VideoCapture.streamUpdate", num);
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                StreamUpdateListener streamUpdateListener = new StreamUpdateListener(atomicBoolean, completer, session);
                completer.addCancellationListener(new StreamCallback(atomicBoolean, session, streamUpdateListener, 23), ExecutorPool.direct());
                session.state.addListener(streamUpdateListener);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
        }
    }

    @Override
    public void onTick(Object obj) {
        ((ComposeFunction1) ((StateHolder) this.target).getValue()).invoke(obj);
    }

    @Override
    public void onFailure(Exception exc) {
        ((Closer) this.target).close();
    }

    @Override
    public ListenableResult apply(Object obj) {
        return (ListenableResult) ((BitmapTask) this.target).invoke(obj);
    }

    /**
     * Sets kind 27 with the session as target, which routes attach to its default branch.
     */
    public DispatchAdapter(StreamProvider streamProvider, Session session) {
        this.kind = 27;
        this.target = session;
    }

    /**
     * Sets kind 25 with the request builder as target, which matches invoke's case 25.
     */
    public DispatchAdapter(HttpRequestBuilder httpRequestBuilder, Settings settings) {
        this.kind = 25;
        this.target = httpRequestBuilder;
    }
}
