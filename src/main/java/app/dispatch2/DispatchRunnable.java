/*
 * DispatchRunnable carries an integer selector and one payload object, and run() casts the payload
 * to the class that the selected case expects before performing one deferred action on it. The
 * actions include posting a fresh audio session id, completing futures, retrying video setup,
 * advancing a looping asset sequence, applying queued input-method commands, notifying observer
 * entries, closing camera sessions, updating a bandwidth meter after a network type change and
 * delivering player messages. Each selector must be paired with its matching payload class, or the
 * cast fails at run time. Any selector not listed falls to the default case, which treats the
 * payload as a PlayerView. Several cases lock on monitors owned by their payload while they work.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.lifecycle.v0_2;
import androidx.media3.ui.PlayerView;

import session.AudioSessionState;

import spec.StreamSpec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import codec.MediaCodecCallback;

import ui.Refresher;

import base.Logger;
import base.Strings;
import base.Preconditions;

import capture.CaptureSessionHolder;
import app.dispatch3.DispatchHolder;
import capture.OpenSessionHolder;

import effect.SinkHolder;
import effect.TaskExecutor;
import effect.GraphInput;
import effect.MultiInputGraph;

import export.SequenceAdvance;
import export.AssetSequence;
import export.RecorderSession;
import export.ErrorEvent;

import video.VideoEncoderHolder;

import player.PlayerMessage;
import player.PlayerInternal;

import camera.SurfaceRequest;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the case in run(); values 0 through 28 have their own case and every other value
     * reaches the default.
     */
    public final int type;
    /**
     * Object the selected case casts and acts on; its required class depends on type.
     */
    public final Object payload;

    public DispatchRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
    
	@Override
	public final void run() {
		switch (this.type) {
    		case 25: {
    			player.PlayerBuilder builder = (player.PlayerBuilder) this.payload;
    			AudioSessionState sessionState = builder.sessionState;
    			Context context = builder.context;
    			String str = Util.deviceInfo;
    			// Generates a new audio session id from the context's audio manager, stores it on
    			// the session state, and boxes it for the task that is posted below.
    			Integer audioSessionId = (Integer) (sessionState.audioSessionId = media.AudioManagers.get(context).generateAudioSessionId());
    			SessionIdTask task = new SessionIdTask(sessionState, audioSessionId, 0);
    			HandlerWrapper handlerWrapper = (HandlerWrapper) sessionState.handler;
    			// Only post while the handler's thread is still running
    			if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
    				handlerWrapper.post(task);
    			}
    			break;
    		}
    		case 24: {
			    player.AudioReceiver receiver = (player.AudioReceiver) this.payload;
			    // The event is sent only while the receiver's state is active; otherwise the
			    // runnable does nothing.
			    if (receiver.state.active) {
			        receiver.owner.handler.sendEvent(3, false);
			    }
			    break;
			}
			case 23: {
			    broadcast.ReceiverRegistration registration = (broadcast.ReceiverRegistration) this.payload;
			    ((Context) registration.context).unregisterReceiver((player.AudioReceiver) registration.receiver);
			    break;
			}
			case 22: {
			    MediaCodecCallback callback = (MediaCodecCallback) this.payload;
			    ((concurrent.Completer) callback.completer).set(null);
			    break;
			}
			case 21: {
			    VideoEncoderHolder holder = (VideoEncoderHolder) this.payload;
			    holder.release();
			    break;
			}
			case 20: {
			    video.VideoSetup setup = (video.VideoSetup) ((timer.RetryTask) this.payload).target;
			    // A cancelled setup skips the retry entirely; retryCount is used only in the log
			    // line.
			    if (!setup.cancelled) {
			        Logger.debug("Recorder", "Retry setupVideo #" + setup.retryCount);
			        SurfaceRequest surfaceRequest = setup.surfaceRequest;
			        StreamSpec streamSpec = setup.streamSpec;
			        androidx.camera.video.c_2 recorder = setup.recorder;
			        // Registers a RecorderRunnable (selector 22) as a listener on recorder.x(), to
			        // run on the recorder.d executor.
			        recorder.x().addListener(new recording.RecorderRunnable(setup, surfaceRequest, streamSpec, 22), recorder.d);
			    }
			    break;        
			}
			case 19: {
			    recording.RecordingState recordingState = (recording.RecordingState) this.payload;
			    Logger.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
			    // The recorder call runs only when the device quirk list holds this quirk;
			    // otherwise the timeout is just logged.
			    if (quirk.DeviceQuirks.quirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
			        androidx.camera.video.c_2.q(recordingState);
			    }
			    break;
			}
			case 18: {
			    export.MuxerWatchdog watchdog = (export.MuxerWatchdog) this.payload;
			    RecorderSession recorderSession = watchdog.session;
			    long e = recorderSession.maxSampleGapMs;
			    LinkedHashMap events = effect.DebugTrace.events;
			    synchronized (effect.DebugTrace.class) {
			    }
			    Locale locale = Locale.US;
			    // With maxSampleGapMs of 10000, the message reads "Abort: no output sample written
			    // in the last 10000 milliseconds" followed by the trace note.
			    String message = "Abort: no output sample written in the last " + e
			            + " milliseconds. DebugTrace: \"Tracing disabled\"";
			    IllegalStateException cause = new IllegalStateException(message);
			    ErrorEvent error = new ErrorEvent("Muxer error", cause, 7002, 0);
			    // The failure reaches the session listener as an ErrorEvent rather than as a
			    // thrown exception.
			    recorderSession.listener.onError(error);
			    break;
			}
			case 17: {
			    HandlerThread handlerThread = (HandlerThread) this.payload;
			    // quitSafely lets messages that are already due run before the looper stops.
			    handlerThread.quitSafely();
			    break;
			}
			case 16: {
			    SequenceAdvance advance = (SequenceAdvance) this.payload;
			    try {
			        // A released sequence is left untouched, so an advance queued before release
			        // has no effect.
			        if (!advance.sequence.released) {
			            advance.sequence.finishCurrent();
			            // Adds the finished item's duration so that timestamps of the next item
			            // follow on from the one just ended.
			            advance.offsetUs += advance.sequence.currentDurationUs;
			            advance.sequence.currentLoader.release();
			            advance.sequence.currentStarted = false;

			            AssetSequence sequence = advance.sequence;
			            // With three items, index 2 becomes 3, which equals the size, so the check
			            // below resets it to 0 and raises loopCount by one.
			            sequence.currentIndex++;
			            collect.IndexedList items = sequence.items;
			            // Wrap around to the first item and count the loop
			            if (sequence.currentIndex == items.size) {
			                sequence.currentIndex = 0;
			                sequence.loopCount++;
			            }
			            export.SequenceItem item = (export.SequenceItem) items.get(advance.sequence.currentIndex);

			            // The new loader is bound to the looper of the thread running this
			            // runnable and then started right away.
			            advance.sequence.currentLoader = advance.sequence.loaderFactory.create(item, Looper.myLooper(), advance.sequence, advance.sequence.listener);
			            advance.sequence.currentLoader.start();
			        }
			    } catch (RuntimeException e) {
			        // Any runtime failure in the steps above is reported to the sequence as error
			        // 1000 instead of propagating.
			        advance.sequence.onError(ErrorEvent.create(1000, e));
			    }
			    break;
			}
			case 15: {
			    export.PendingExport pendingExport = (export.PendingExport) this.payload;
			    pendingExport.cancel();
            	break;
			}
			case 14: {
			    AssetSequence sequence = (AssetSequence) this.payload;
			    // A single opaque black pixel
			    sequence.queueBitmap(Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.ARGB_8888));
			    break;
			}
			case 13: {
			    tasks.Message message = (tasks.Message) this.payload;
			    ((SinkHolder) message.target).sink.accept(message.value);
			    break;
			}
			case 12: {
			    GraphInput graphInput = (GraphInput) this.payload;
			    MultiInputGraph graph = graphInput.graph;
			    // Reports the end of input using the graph's last presentation time.
			    graph.listener.onEnded(graph.lastPresentationTime);
			    break;
			}
			case 11: {
			    MultiInputGraph graph = (MultiInputGraph) this.payload;
			    try {
			        // A failed release is logged and not rethrown, so the runnable still
			        // completes.
			        graph.glObjectsProvider.release(Log.defaultDisplay());
			    } catch (Exception e) {
			        Log.error("MultiInputVG", "Error releasing GlObjectsProvider", e);
			    }
			    break;
			}
			case 10: {
			    effect.Controller controller = (effect.Controller) this.payload;
			    ((TaskExecutor) controller.executor).submit(new effect.ControllerTask(controller, 6), true);
			    break;
			}
			case 9: {
			    Refresher refresher = (Refresher) this.payload;
			    refresher.refresh();
			    break;
			}
			case 8: {
			    effect.FrameProcessor processor = (effect.FrameProcessor) this.payload;
			    effect.OutputStage outputStage = processor.outputStage;
			    outputStage.flush();
			    break;
			}
			case 7: {
			    input.TextInputSession session = (input.TextInputSession) this.payload;
			    ime.InputMethodController controller = session.controller;
			    session.pendingTask = null;
			    collection.ObjectVector commands = session.commands;
			    View view2 = session.view;

			    // The commands are dropped only when this view lacks focus and another view that
			    // is a text editor holds it; with no focused view, or a non-editor focused,
			    // processing continues.
			    if (!view2.isFocused()) {
			        View rootView = view2.getRootView();
			        View focus = rootView.findFocus();
			        // Another text editor holds the focus: drop the queued commands
			        if (focus != null && focus.onCheckIsTextEditor()) {
			            commands.clear();
			            break;
			        }
			    }

			    Object[] content = commands.content;
			    int size = commands.size;
			    // A null value means that no command in the batch set that decision.
			    Boolean startInput = null;
			    Boolean showKeyboard = null;
			    // Later commands override earlier ones. For example, ordinal 1 followed by
			    // ShowKeyboard leaves showKeyboard FALSE, because keyboard requests are ignored
			    // once startInput is FALSE.
			    for (int i11 = 0; i11 < size; i11++) {
			        input.InputCommand command = (input.InputCommand) content[i11];
			        int ordinal = command.ordinal();
			        if (ordinal == 0) {
			            startInput = Boolean.TRUE;
			            showKeyboard = startInput;
			        } else if (ordinal == 1) {
			            startInput = Boolean.FALSE;
			            showKeyboard = startInput;
			        } else if (ordinal == 2 || ordinal == 3) {
			            if (!lang.Equality.areEqual(startInput, Boolean.FALSE)) {
			                // For ordinals 2 and 3, showKeyboard becomes true only for the
			                // ShowKeyboard command and false for the other one.
			                showKeyboard = command == input.InputCommand.ShowKeyboard;
			            }
			        } else {
			            // Any other ordinal is treated as impossible and throws.
			            throw new errors.UnexpectedCaseException(8);
			        }
			    }

			    // The queue is cleared before the results are applied, so the same commands are
			    // not applied again by a later run.
			    commands.clear();
			    // When input starts, it is restarted before the keyboard is shown; when it stops,
			    // the keyboard is hidden first and the restart happens afterwards.
			    if (lang.Equality.areEqual(startInput, Boolean.TRUE)) {
			        InputMethodManager imm = (InputMethodManager) ((lazy.LazyValue) controller.inputMethodManager).getValue();
			        imm.restartInput((View) controller.view);
			    }

			    if (showKeyboard != null) {
			        if (showKeyboard.booleanValue()) {
			            ((ui.KeyboardController) ((DispatchHolder) controller.keyboard).target).show();
			        } else {
			            ((ui.KeyboardController) ((DispatchHolder) controller.keyboard).target).hide();
			        }
			    }

			    if (lang.Equality.areEqual(startInput, Boolean.FALSE)) {
			        InputMethodManager imm = (InputMethodManager) ((lazy.LazyValue) controller.inputMethodManager).getValue();
			        imm.restartInput((View) controller.view);
			    }
			    break;
			}
			case 6: {
			    observe.Subscription subscription = (observe.Subscription) this.payload;
			    subscription.activate();
			    observe.Registry registry = subscription.registry;
			    Set set = subscription.keys;
			    synchronized (registry.lock) {
			        // A null key set means that every registered entry is notified; otherwise only
			        // the given keys are used, all under the registry lock.
			        Iterator it = (set == null ? registry.entries.keySet() : set).iterator();
					while (it.hasNext()) {
					    observe.Key key = (observe.Key) it.next();
					    // Keys that are no longer registered are skipped.
					    if (registry.entries.containsKey(key)) {
					        observe.Entry entry = (observe.Entry) registry.entries.get(key);
					        registry.notifyEntry(entry);
					    }
					}
			    }
			    break;
			}
			case 5: {
			    android.view.View view = (android.view.View) this.payload;
			    // "input_method" is the name of the input method system service; showSoftInput is
			    // called with flags 0.
			    Object systemService = view.getContext().getSystemService("input_method");
			    ((android.view.inputmethod.InputMethodManager) systemService).showSoftInput(view, 0);
			    break;
			}
			case 4: {
			    java.util.LinkedHashSet linkedHashSet = (java.util.LinkedHashSet) this.payload;
			    java.util.Iterator it = linkedHashSet.iterator();
			    while (it.hasNext()) {
			        CaptureSessionHolder holder = (CaptureSessionHolder) it.next();
			        // Each holder receives itself as the closed session.
			        holder.onClosed(holder);
			    }
			    break;
			}
			case 3: {
			    OpenSessionHolder holder = (OpenSessionHolder) this.payload;
			    Object lock = holder.lock;
			    synchronized (lock) {
			        // The pending batch is processed under the lock, and the finally block empties
			        // it even if processing throws, so failed items are not retried.
			        if (!holder.pending.isEmpty()) {
			            try {
			                holder.process(holder.pending);
			            } finally {
			                holder.pending.clear();
			            }
			        }
			    }
			    break; 
			}
			case 2: {
			    v0_2 closeTask = (v0_2) this.payload;
			    if (!closeTask.V) {
			        // Asserts that the owner's state is 8 or 7 before acting on it.
			        Preconditions.checkState(null, (((capture.SessionCallback) closeTask.X).owner.state != 8 ? !(((capture.SessionCallback) closeTask.X).owner.state != 7) : true));
			        // Unless V is set, a closing callback closes its owner and any other callback
			        // releases it.
			        if (((capture.SessionCallback) closeTask.X).isClosing()) {
			            ((capture.SessionCallback) closeTask.X).owner.close(true);
			        } else {
			            ((capture.SessionCallback) closeTask.X).owner.release(true);
			        }
			    }
			    break;
			}
			case 1: {
			    android.hardware.camera2.CameraDevice cameraDevice = (android.hardware.camera2.CameraDevice) this.payload;
			    cameraDevice.close();
			    break;
			}
			case 0: {
			    ListenerBinding binding = (ListenerBinding) this.payload;
			    // The listener is held weakly; once it has been collected, the runnable does
			    // nothing.
			    bandwidth.NetworkTypeListener listener = (bandwidth.NetworkTypeListener) binding.listenerRef.get();

			    if (listener != null) {
			        StateSource source = binding.source;
			        int networkType = source.getNetworkType();
			        bandwidth.BandwidthMeter meter = listener.meter;

			        synchronized (meter) {
			            // Exits early when the meter already has a type and is not reset on a type
			            // change, or when the type is unchanged and the country is known. A meter
			            // whose networkType is still 0 therefore always proceeds.
			            if ((meter.networkType != 0 && !meter.resetOnTypeChange) || 
			                (meter.networkType == networkType && meter.countryCode != null)) {
			                break;
						}

			            // The new type is stored even for types 0, 1 and 8, which skip the
			            // re-estimation below.
			            meter.networkType = networkType;

			            if (networkType != 1 && networkType != 0 && networkType != 8) {
			                if (meter.countryCode == null) {
			                    Context context = meter.context;
			                    String str = Util.deviceInfo;
			                    String country = null;
			                    // The country comes from the network ISO code when it is
			                    // available, falls back to the default locale's country, and is
			                    // then uppercased.
			                    if (context != null) {
			                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
			                        if (telephonyManager != null) {
			                            String networkCountryIso = telephonyManager.getNetworkCountryIso();
			                            if (!TextUtils.isEmpty(networkCountryIso)) {
			                                country = networkCountryIso;
			                            }
			                        }
			                    }
			                    if (country == null) {
			                        country = Locale.getDefault().getCountry();
			                    }
			                    meter.countryCode = Strings.toUpperCase(country);
			                }

			                // Resets the bitrate estimate to the initial value for the new network
			                // type.
			                meter.bitrateEstimate = meter.initialEstimate(networkType);

			                long nowElapsed = SystemClock.elapsedRealtime();
			                int timeSince = 0;
			                // Elapsed time counts only while streams are active. For example, with
			                // sampleStartMs at 5000 and now at 8000, the meter reports 3000;
			                // otherwise it reports 0.
			                if (meter.activeStreams > 0) {
			                    timeSince = (int) (nowElapsed - meter.sampleStartMs);
			                }
			                // Reports the partial sample before the counters below are reset.
			                meter.reportBandwidth(timeSince, meter.sampleBytes, meter.bitrateEstimate);
			                meter.sampleStartMs = nowElapsed;
			            	meter.sampleBytes = 0;
			                meter.totalBytes = 0;
			                meter.totalElapsedMs = 0;

			                bandwidth.SlidingStats stats = meter.stats;
			                // Clearing the sliding statistics keeps samples from the old network
			                // out of the new estimate.
			                stats.samples.clear();
			                stats.lastIndex = -1;
			                stats.nextIndex = 0;
			                stats.totalWeight = 0;
			            }
			        }
			    }
			    break;
			}
			case 26: {
			    PlayerMessage message = (PlayerMessage) this.payload;

			    try {
			        synchronized (message) {
			        }
			        try {
			            // markProcessed(true) runs whether handling succeeds or throws.
			            message.target.handleMessage(message.type, message.payload);
			        } finally {
			            message.markProcessed(true);
			        }
			    } catch (player.PlaybackException e) {
			        Log.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
			        throw new RuntimeException(e);
			    }
			    break;
			}
			case 28: {
				render.RenderLoop renderLoop = (render.RenderLoop) this.payload;
				renderLoop.step();
				break;
			}
			case 27: {
			    render.SurfaceUpdater surfaceUpdater = (render.SurfaceUpdater) this.payload;
			    surfaceUpdater.setActive(false);
			    break;
			}
			default: {
		        // Reached for every unlisted type, so the payload must be a PlayerView.
		        PlayerView playerView = (PlayerView) this.payload;
		        playerView.invalidate();
			}
		}
	}

	/**
	 * Builds a type-8 runnable, which flushes the processor's output stage when it runs.
	 */
	public DispatchRunnable(effect.FrameProcessor processor, effect.OutputStage outputStage) {
		this.type = 8;
		this.payload = processor;
	}

	/**
	 * Builds a type-26 runnable that delivers the message to its target on the thread that runs
	 * it.
	 */
	public DispatchRunnable(PlayerInternal playerInternal, PlayerMessage message) {
		this.type = 26;
		this.payload = message;
	}
}
