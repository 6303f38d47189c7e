/*
 * Runs one of many small deferred actions chosen by an integer id, such as closing camera
 * resources, flushing batched listeners, evicting cache entries, resolving soft-keyboard requests,
 * retrying recorder setup or sampling cell-network state. The constructor pairs the id with a
 * single target object, and run() casts that target to the type its branch expects. Most branches
 * are one call on the target, but a few guard with locks, null checks or state checks before
 * acting. Callers must pass a target whose type matches the id, or the cast in run() throws
 * ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.video.c_2;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.lifecycle.u0_2;

import app.audio.AudioSource;
import app.bandwidth.Accumulator;
import app.bandwidth.CellInfoState;
import app.bandwidth.WeakStateHolder;
import app.cache.Cache;
import app.cache.Entry;
import app.cache.Key;
import app.cache.Request;
import app.callbacks.Callback;
import app.camera.AudioStates;
import app.camera.Batch;
import app.camera.Controller;
import app.camera.Listener;
import app.collections.Queue;
import app.concurrent.Completer;
import app.core.Releasable;
import app.core.SurfaceConfig;
import app.encoder.RecordingSource;
import app.errors.ExhaustedMarker;
import app.events.Dispatcher;
import app.exec.Holder;
import app.holders.PairHolder;
import app.input.InputBinding;
import app.input.InputRequest;
import app.jobs.Keyboard;
import app.jobs.Task;
import app.keyboard.Ed25519Verifier;
import app.lang.Intrinsics;
import kotlin.Lazy;
import app.locale.CountryCode;
import app.logging.Log2;
import app.logging.Tracer;
import app.maps.Disposable;
import app.maps.MapHolder;
import app.media.Gl;
import app.media.Ref;
import app.media.Tag;
import app.quirks.Quirks;
import app.recording.AudioSourceHolder;
import app.recording.DispatchingTask;
import app.recording.Pausable;
import app.recording.VideoSetup;
import app.registry.TaskRegistry;
import app.release.Releaser;
import app.render.FrameHandle;
import app.render.Renderer;
import app.results.ResultHolder;
import app.support2.InviteKeyPair;
import app.support2.TaggedHolder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import app.tasks.IndexedTask;
import app.text.RequestBuilder;
import app.text.StreamSpec;
import app.video.GlRelease;
import app.video.Mapper;
import app.video.Pipeline;
import app.video.Processor;
import app.video.Runner;
import app.video.Sink;
import app.view.ViewWrapper;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import media.extractor.ForwardingAdapter;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(): 0 to 28 have their own cases, and any other value falls to the
     * default, which closes a FrameHandle.
     */
    public final int taskId;
    /**
     * Cast to a different type per branch, so its runtime type must match what the branch for
     * taskId expects.
     */
    public final Object target;

    public DispatchTask(int r1, Object r2) {
        this.taskId = r1;
        this.target = r2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int size;
        Boolean bool;
        int i = this.taskId;
        boolean z = false;
        Boolean startInput = null;
        switch (i) {
            case 0:
                CameraSession cameraSession = (CameraSession) this.target;
                // The session is marked as closing before finish() runs, so that call already sees
                // the closing state.
                cameraSession.closing = true;
                cameraSession.finish();
                return;
            case 1:
                AbstractMap abstractMap = (MapHolder) ((RequestBuilder) this.target).pending;
                // A null map is skipped. Each value is released, but the map itself is left as it
                // is.
                if (abstractMap != null) {
                    Iterator it = abstractMap.values().iterator();
                    while (it.hasNext()) {
                        ((Disposable) it.next()).release();
                    }
                    return;
                }
                return;
            case 2:
                Releaser.release((Releaser) this.target);
                return;
            case 3:
                Callback callback = (Callback) this.target;
                // A null callback is allowed and does nothing. Otherwise the callback is completed
                // with a null result.
                if (callback != null) {
                    callback.onComplete(null);
                    return;
                }
                return;
            case 4:
                ((CameraDevice) this.target).close();
                return;
            case 5:
                u0_2 controllerHolder = (u0_2) this.target;
                // Acts only while W is false. z becomes true only for session modes 7 and 8, and
                // is passed to the tracer before the session is enabled or disabled according to
                // isActive().
                if (!controllerHolder.W) {
                    if (((Controller) controllerHolder.Y).session.mode == 8 || ((Controller) controllerHolder.Y).session.mode == 7) {
                        z = true;
                    }
                    Tracer.trace(null, z);
                    if (((Controller) controllerHolder.Y).isActive()) {
                        ((Controller) controllerHolder.Y).session.enable(true);
                        return;
                    } else {
                        ((Controller) controllerHolder.Y).session.disable(true);
                        return;
                    }
                }
                return;
            case 6:
                Batch batch = (Batch) this.target;
                // The check, the flush and the clear all happen under batch.lock. The finally
                // block empties the queue even if flush throws, and an empty queue is never
                // flushed.
                synchronized (batch.lock) {
                    if (!batch.queue.isEmpty()) {
                        try {
                            batch.flush(batch.queue);
                            return;
                        } finally {
                            batch.queue.clear();
                        }
                    }
                    return;
                }
            case 7:
                Iterator it2 = ((LinkedHashSet) this.target).iterator();
                while (it2.hasNext()) {
                    Listener listener = (Listener) it2.next();
                    // Each listener is passed itself. The set is a LinkedHashSet, so listeners run
                    // in insertion order.
                    listener.dispatch(listener);
                }
                return;
            case 8:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 9:
                Request request = (Request) this.target;
                // prepare() runs before the cache lock is taken. A null key set means every key in
                // the cache, and keys that have no entry are skipped.
                request.prepare();
                Cache cache = request.manager;
                Set set = request.keys;
                synchronized (cache.lock) {
                    if (set == null) {
                        set = cache.entries.keySet();
                    }
                    Iterator it3 = set.iterator();
                    while (it3.hasNext()) {
                        Key key = (Key) it3.next();
                        if (cache.entries.containsKey(key)) {
                            cache.evict((Entry) cache.entries.get(key));
                        }
                    }
                }
                return;
            case 10:
                InputBinding inputBinding = (InputBinding) this.target;
                Ed25519Verifier ed25519Verifier = inputBinding.verifier;
                // The pending request is cleared first, so a new one can be scheduled while this
                // one resolves.
                inputBinding.pendingRequest = null;
                Queue queue = inputBinding.queue;
                View view2 = inputBinding.anchor;
                // If the anchor has lost focus to another view that edits text, the queued
                // requests are dropped unexecuted so they do not disturb that editor.
                if (!view2.isFocused()) {
                    View findFocus = view2.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        queue.flush();
                        return;
                    }
                }
                // Fold the queued requests into one start/stop and one show/hide decision.
                Object[] objArr = queue.items;
                int i2 = queue.size;
                bool = null;
                for (int i3 = 0; i3 < i2; i3++) {
                    InputRequest inputRequest = (InputRequest) objArr[i3];
                    int ordinal2 = inputRequest.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2 && ordinal2 != 3) {
                                // Any ordinal other than 0 to 3 throws.
                                throw new ExhaustedMarker(7);
                            }
                            if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                bool = Boolean.valueOf(inputRequest == InputRequest.ShowKeyboard);
                            }
                            continue;
                        }
                        startInput = Boolean.FALSE;
                    } else {
                        startInput = Boolean.TRUE;
                    }
                    bool = startInput;
                }
                // The queue is emptied before any effect runs, so requests added during the calls
                // below start a fresh batch.
                queue.flush();
                // Input is restarted before the show or hide when starting, but after it when
                // stopping.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) ed25519Verifier.inputMethodManager).getValue()).restartInput((View) ed25519Verifier.view);
                }
                if (bool != null) {
                    if (bool.booleanValue()) {
                        ((Keyboard) ((ViewWrapper) ed25519Verifier.wrapper).delegate).show();
                    } else {
                        ((Keyboard) ((ViewWrapper) ed25519Verifier.wrapper).delegate).hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) ed25519Verifier.inputMethodManager).getValue()).restartInput((View) ed25519Verifier.view);
                    return;
                }
                return;
            case 11:
                RecordingSource recordingSource = (RecordingSource) this.target;
                Log2.warn("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                // After the timeout warning, the extra step with c_2.q runs only when the device
                // has the quirk for deactivating the encoder surface before stopping the encoder.
                if (Quirks.instance.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    c_2.q(recordingSource);
                    return;
                }
                return;
            case 12:
                VideoSetup videoSetup = (VideoSetup) ((TaggedHolder) this.target).extra;
                // A setup that is already released is not retried. Otherwise the retry count is
                // logged, and a new IndexedTask with id 22 carrying the setup, its surface config
                // and its spec is handed to the object from recorder.x(), together with
                // recorder.d.
                if (!videoSetup.released) {
                    int i4 = videoSetup.retryCount;
                    Log2.warn("Recorder", "Retry setupVideo #" + i4);
                    SurfaceConfig surfaceConfig = videoSetup.surfaceConfig;
                    StreamSpec streamSpec = videoSetup.spec;
                    c_2 recorder = videoSetup.recorder;
                    recorder.x().a(new IndexedTask(videoSetup, surfaceConfig, streamSpec, 22), recorder.d);
                    return;
                }
                return;
            case 13:
                ((Pausable) this.target).pause();
                return;
            case 14:
                ((Completer) ((ResultHolder) this.target).completer).complete(null);
                return;
            case 15:
                Ref ref = (Ref) this.target;
                WeakStateHolder weakStateHolder = (WeakStateHolder) ref.target.get();
                // The holder is weakly referenced, so a collected holder means no sampling
                // happens.
                if (weakStateHolder != null) {
                    int currentState = ref.source.currentState();
                    CellInfoState cellInfoState = weakStateHolder.state;
                    synchronized (cellInfoState) {
                        int i5 = cellInfoState.lastType;
                        // The update goes ahead only when no type has been recorded yet (lastType
                        // 0) or the state is dirty, and then only if the type changed or the
                        // country is still unknown. lastType is stored before the type check
                        // below, so types 0, 1 and 8 are remembered but record no sample.
                        if (i5 == 0 || cellInfoState.dirty) {
                            if (i5 != currentState || cellInfoState.countryIso == null) {
                                cellInfoState.lastType = currentState;
                                if (currentState != 1 && currentState != 0 && currentState != 8) {
                                    // The country is resolved once and then kept until something
                                    // else clears it.
                                    if (cellInfoState.countryIso == null) {
                                        Context context = cellInfoState.context;
                                        String str = Tag.DEFAULT;
                                        String countryIso;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // Prefer the network's country, fall back to the default locale.
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            countryIso = CountryCode.normalize(networkCountryIso);
                                        } else {
                                            countryIso = CountryCode.normalize(Locale.getDefault().getCountry());
                                        }
                                        cellInfoState.countryIso = countryIso;
                                    }
                                    // The mapped value is computed after the country, which it may
                                    // depend on.
                                    cellInfoState.mappedState = cellInfoState.mapType(currentState);
                                    cellInfoState.sink.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long j = elapsedRealtime - cellInfoState.lastTimestamp;
                                    // The interval is measured from the previous sample. With no
                                    // earlier samples, a 0 is recorded instead. For example,
                                    // lastTimestamp 5000 and a current time of 7500 record 2500 ms
                                    // when sampleCount is positive.
                                    if (cellInfoState.sampleCount > 0) {
                                        size = (int) j;
                                    } else {
                                        size = 0;
                                    }
                                    cellInfoState.record(size, cellInfoState.elapsedTotal, cellInfoState.mappedState);
                                    // After recording, the timestamp moves forward and all byte
                                    // and time counters plus the accumulator are reset, so the
                                    // next sample counts only traffic after this point.
                                    cellInfoState.lastTimestamp = elapsedRealtime;
                                    cellInfoState.elapsedTotal = 0L;
                                    cellInfoState.other = 0L;
                                    cellInfoState.bytes = 0L;
                                    Accumulator accumulator = cellInfoState.accumulator;
                                    accumulator.entries.clear();
                                    accumulator.first = -1;
                                    accumulator.count = 0;
                                    accumulator.total = 0;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            case 16:
                WorkInitializer appTaskHandler = (WorkInitializer) this.target;
                TaskRegistry taskRegistry = (TaskRegistry) appTaskHandler.guard;
                // Wraps the handler in an adapter with id 9 and registers it with the handler's
                // guard, which is treated as a Dispatcher.
                ForwardingAdapter forwardingAdapter = new ForwardingAdapter(9, appTaskHandler);
                ((Dispatcher) taskRegistry).register(forwardingAdapter);
                return;
            case 17:
                Holder holder = (Holder) this.target;
                Completer completer = (Completer) holder.completer;
                // The completer is cleared after completion, so running this task again does
                // nothing.
                if (completer != null) {
                    completer.complete(null);
                    holder.completer = null;
                    return;
                }
                return;
            case 18:
                AudioSource audioSource = (AudioSource) this.target;
                int stateOf = AudioStates.stateOf(audioSource.state);
                // Only state 1 leads to a stop, after the state is set back to 1. State 2 logs
                // that stop is a no-op, and every other state is ignored.
                if (stateOf != 1) {
                    if (stateOf == 2) {
                        Log2.info("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        return;
                    }
                    return;
                }
                audioSource.setState(1);
                audioSource.stop();
                return;
            case 19:
                ((InviteKeyPair) this.target).getClass();
                return;
            case 20:
                AudioSource audioSource2 = ((AudioSourceHolder) this.target).source;
                // The stop flag is set whatever the state, but a flush happens only in state 2.
                audioSource2.stopRequested = true;
                if (audioSource2.state == 2) {
                    audioSource2.flush();
                    return;
                }
                return;
            case 21:
                ((Releasable) this.target).release();
                return;
            case 22:
                ((Runner) this.target).worker.stop();
                return;
            case 23:
                ((Task) this.target).cancel();
                return;
            case 24:
                Pipeline pipeline = (Pipeline) this.target;
                ((Holder) pipeline.holder).post(new Mapper(pipeline, 6), true);
                return;
            case 25:
                GlRelease glRelease = (GlRelease) this.target;
                // Any exception from releasing the GL objects is logged and not rethrown, so the
                // task finishes normally.
                try {
                    glRelease.provider.release(Gl.get());
                    return;
                } catch (Exception e) {
                    Gl.error("MultiInputVG", "Error releasing GlObjectsProvider", e);
                    return;
                }
            case 26:
                GlRelease glRelease2 = (GlRelease) ((DispatchingTask) this.target).target;
                // Detaches the release's token from its output.
                glRelease2.output.detach(glRelease2.token);
                return;
            case 27:
                PairHolder pairHolder = (PairHolder) this.target;
                ((Sink) pairHolder.mode).dispatcher.dispatch(pairHolder.value);
                return;
            case 28:
                Renderer renderer = (Renderer) this.target;
                // A single opaque black pixel.
                int[] iArr = {-16777216};
                // Renders a 1×1 ARGB_8888 bitmap built from that pixel.
                renderer.render(Bitmap.createBitmap(iArr, 1, 1, Bitmap.Config.ARGB_8888));
                return;
            default:
                ((FrameHandle) this.target).close();
                return;
        }
    }

    /**
     * Fixes the id at 22, so running this task stops the runner's worker. The processor argument
     * is not stored.
     */
    public DispatchTask(Runner runner, Processor processor) {
        this.taskId = 22;
        this.target = runner;
    }

    /**
     * Fixes the id at 19. The boolean argument is not stored.
     */
    public DispatchTask(InviteKeyPair inviteKeyPair, boolean z) {
        this.taskId = 19;
        this.target = inviteKeyPair;
    }
}
