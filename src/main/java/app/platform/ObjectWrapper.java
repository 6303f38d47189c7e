/*
 * Packs many unrelated adapters into one class: each instance holds a kind code and two untyped
 * slots, first and second, and each constructor fills those slots with the objects one role needs.
 * Interface methods and plain methods cast the slots back to the types their matching constructor
 * stored, so a method called on an instance built for another role fails on those casts or
 * misreads its slots. The roles include creating EGL surfaces, contexts and framebuffers, routing
 * DRM session requests, and parsing program entries for a demuxer. Others fill audio encoder
 * buffers, resolve camera stream specs, decrypt authenticated data, and run z0_2 lookups under a
 * shared lock object. Several constructors also register listeners or run initializers as a side
 * effect.
 */
package app.platform;

import app.dispatch.SwitchTask;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.audiofx.LoudnessEnhancer;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Looper;
import android.util.Pair;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.z0_2;

import media.encoder.BufferOwner;
import media.encoder.BufferCodec;
import media.encoder.BufferRequest;
import media.encoder.EncoderInput;
import media.encoder.InputBuffer;

import app.session.SessionHolder;

import app.camera.CaptureType;
import app.camera.CaptureTables;
import app.camera.SessionConfig;
import app.camera.ResolvedSessions;
import app.camera.DynamicRange;
import app.camera.ConfigOption;
import app.camera.Quirks;
import app.camera.Config;
import app.camera.CameraCapabilities;
import app.camera.CameraConfig;
import app.camera.StreamSpec;
import app.camera.AttachedUseCase;
import app.camera.SizeInfo;

import app.tasks.Task;

import app.pool.Pool;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.AEADBadTagException;

import app.gl.TextureFactory;
import app.gl.Texture;

import app.common.SessionBuilder;
import app.common.Initializer;
import app.common.ListBuilder;
import app.common.MacUtil;

import app.util.Logger;
import app.util.Bootstrap;
import app.util.Preconditions;

import app.dispatch2.Session;
import app.dispatch2.ParsableByteArray;
import app.dispatch2.ViewHelper;
import app.dispatch2.MessagePool;
import app.dispatch2.EglException;

import app.dispatch3.EditorAction;
import app.dispatch3.Flags;
import app.dispatch3.CaptureStateUtil;
import app.dispatch3.Registry;
import app.dispatch3.Tracker;

import app.transport.Sink;
import app.transport.Slot;
import app.transport.Demuxer;

import app.supply.Consumer;

import app.chain.SampleChain;

import app.runtime.KindRunnable;
import app.runtime.SessionSetup;

import app.drm.Provider;
import app.drm.EditedMediaItem;
import app.drm.DrmSessionProvider;
import app.drm.Params;
import app.drm.EventDispatcher;
import app.drm.DrmSession;
import app.drm.SessionHandle;

import app.sources.Source;

import app.lists.Holder;
import app.lists.ListSource;

import app.usecase.UseCase;
import app.usecase.Preview;
import app.usecase.StreamSpecOptions;

import app.audio.AudioDefaults;
import app.audio.AudioReader;
import app.audio.AudioSource;
import app.audio.AudioStream;
import app.audio.Fallback;
import app.audio.ReadException;
import app.audio.ReadResult;
import app.audioconfig.AudioSpecs;
import app.audiospec.AudioSpec;
import app.audiospec.AudioSpecImpl;
import app.bits.BitReader;
import app.feed.HttpRequestBuilder;
import app.cache.Cache;
import app.checks.FloatParser;
import app.cipher.Cipher;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.database.Tables;
import app.emoji.Factory;
import app.emoji.Watcher;
import app.events.EncoderWrapper;
import app.events.Event;
import app.events.Listener;
import app.extract.TrackEvent;
import app.fips.FipsState;
import app.futures.FutureCallback;
import app.geometry.Rects;
import app.host.Owner;
import app.host.OwnerHelper;
import app.lang.LangUtils;
import app.lang.LazyMode;
import app.lang.LazyValue;
import app.model.ListenerRegistry;
import app.media3.TaggedAdapter;
import app.model.ViewportConfig;
import app.model.WorkId;
import app.player.Player;
import app.queue.Queue;
import app.scheduling.ViewHolderSource;
import app.sharing.SharedUseCase;
import app.streams.ConfigPair;
import app.streams.StreamSpecs;
import app.streams.UseCaseConfigs;
import app.support.PesFilter;
import app.support.ResolvedAudio;
import app.tracks.Callback;
import app.widget.Field;
import app.work.WorkInfo;

/**
 * Multi-purpose adapter; {@code kind} selects the role an instance plays.
 */
public class ObjectWrapper implements Consumer, FutureCallback, Sink, TextureFactory, DrmSessionProvider, Source, Listener {
    /**
     * Selects the role in the methods that switch on it: onBufferReady and throwFailure treat 3 as
     * the encoder path and every other value as the audio path. Most other methods ignore it and
     * rely on what the constructor stored.
     */
    public int kind;
    /**
     * Primary untyped slot. Its runtime type depends on the constructor used, for example a
     * DrmSessionProvider, a BitReader, a z0_2, an AudioSpec or a nested wrapper holding two
     * ciphers.
     */
    public Object first;
    /**
     * Secondary untyped slot, paired with first. Depending on the role, methods synchronize on it,
     * add created contexts to it as a list, or replace it lazily, as setLoudnessGain does.
     */
    public Object second;

    /**
     * Picks the EGL config and the surface attributes from the color transfer. Transfers 3 and 10
     * use the SDR config with the default attributes. Transfers 6 and 7 use the HDR config and add
     * the PQ or HLG colorspace attributes unless skipColorSpace is set. Any other value throws
     * IllegalArgumentException. Every path checks for an EGL error right after creating the
     * surface.
     */
    @Override
    public EGLSurface createSurface(EGLDisplay display, Object surface, int colorTransfer, boolean skipColorSpace) throws EglException {
        EGLSurface windowSurface;
        int[] surfaceAttribs = ViewHelper.attribs;
        if (colorTransfer == 3 || colorTransfer == 10) {
            int[] configAttribs = ViewHelper.sdrAttribs;
            windowSurface = EGL14.eglCreateWindowSurface(display, ViewHelper.chooseConfig(display, configAttribs), surface, surfaceAttribs, 0);
            ViewHelper.checkEglError("Error creating a new EGL surface");
            return windowSurface;
        }
        // Only transfers 6 and 7 get past this check, because 3 and 10 already returned above.
        if (colorTransfer != 7 && colorTransfer != 6) {
            throw new IllegalArgumentException(CaptureStateUtil.withValue(colorTransfer, "Unsupported color transfer: "));
        }
        int[] hdrConfigAttribs = ViewHelper.hdrAttribs;
        // With skipColorSpace the HDR config is still chosen, but the surface keeps the default
        // attributes, so neither extension check below runs.
        if (skipColorSpace) {
            EGLSurface plainSurface = EGL14.eglCreateWindowSurface(display, ViewHelper.chooseConfig(display, hdrConfigAttribs), surface, surfaceAttribs, 0);
            ViewHelper.checkEglError("Error creating a new EGL surface");
            return plainSurface;
        }
        // Transfer 6 needs PQ support and transfer 7 needs the HLG extension. If support is
        // missing, an EglException is thrown rather than falling back to a plain surface.
        if (colorTransfer == 6) {
            if (ViewHelper.isPqSupported()) {
                surfaceAttribs = ViewHelper.pqAttribs;
            } else {
                throw new EglException("BT.2020 PQ OpenGL output isn't supported.");
            }
        } else if (ViewHelper.isExtensionSupported("EGL_EXT_gl_colorspace_bt2020_hlg")) {
            surfaceAttribs = ViewHelper.hlgAttribs;
        } else {
            throw new EglException("BT.2020 HLG OpenGL output isn't supported.");
        }
        EGLSurface hdrSurface = EGL14.eglCreateWindowSurface(display, ViewHelper.chooseConfig(display, hdrConfigAttribs), surface, surfaceAttribs, 0);
        ViewHelper.checkEglError("Error creating a new EGL surface");
        return hdrSurface;
    }

    /**
     * Does nothing; this role ignores track events.
     */
    @Override
    public void onEvent(Session session, TrackEvent event, Callback listener) {
    }

    /**
     * Schemes that Params.isDirect accepts get a SessionHandle built from the Provider in second
     * and the request data. Every other scheme is forwarded unchanged to the DrmSessionProvider
     * stored in first.
     */
    @Override
    public DrmSession dispatch(Params params, Looper looper, EventDispatcher eventDispatcher, EditedMediaItem item) {
        return Params.isDirect(params.scheme) ? new SessionHandle((Provider) this.second, params.data) : ((DrmSessionProvider) this.first).dispatch(params, looper, eventDispatcher, item);
    }

    /**
     * Destroys, against the given display, each context that createContext recorded in the list
     * held in second.
     */
    @Override
    public void release(EGLDisplay display) {
        ArrayList contexts = (ArrayList) this.second;
        for (int i = 0; i < contexts.size(); i++) {
            ViewHelper.destroyContext((EGLContext) contexts.get(i), display);
        }
    }

    /**
     * New contexts share with the context in first, which the kind-19 constructor sets to
     * EGL_NO_CONTEXT. Each one is appended to the list in second so that release can destroy it.
     */
    @Override
    public EGLContext createContext(EGLDisplay display, int version, int[] configAttribs) {
        EGLContext context = ViewHelper.createContext((EGLContext) this.first, display, version, configAttribs);
        ((ArrayList) this.second).add(context);
        return context;
    }

    /**
     * Asks the Source in first for its list, passing null rather than the argument. If the
     * SampleChain in second has a non-negative selected index, an entry is built from the chain,
     * value, that index and its item, and placed ahead of that list. Otherwise the list is
     * returned unchanged.
     */
    @Override
    public List resolve(Integer value) {
        List list = ((Source) this.first).resolve(null);
        SampleChain chain = (SampleChain) this.second;
        int index = chain.selectedIndex;
        if (index < 0) {
            return list;
        }
        return ListUtils.plus((Collection) ListBuilder.build(chain, value, index, chain.itemAt(chain.items, index)), (Iterable) list);
    }

    /**
     * Delegates to ViewHelper.createFocusSurface; neither slot is used.
     */
    @Override
    public EGLSurface acquireSurface(EGLContext context, EGLDisplay display) {
        return ViewHelper.createFocusSurface(context, display);
    }

    /**
     * Parses a section of 4-byte program entries into the Demuxer held in second. Input whose
     * first byte is not zero is ignored, and so is input whose next byte has its top bit clear.
     * Each entry gives a 16-bit program number, 3 skipped bits and a 13-bit PID. Entries for
     * program 0 are skipped. Any other PID that has no reader yet gets a new PesFilter slot and
     * raises the demuxer's remainingPmts count.
     */
    @Override
    public void consume(ParsableByteArray data) {
        Demuxer demuxer = (Demuxer) this.second;
        SparseArray readers = demuxer.readers;
        BitReader bitReader = (BitReader) this.first;
        if (data.peekByte() == 0) {
            data.skipBytes(1);
            if ((data.peekByte() & 128) != 0) {
                // After this byte and the 6 bytes following it are skipped, the rest is read as
                // 4-byte entries, and a remainder shorter than 4 bytes is ignored.
                data.skipBytes(7);
                // For example, with 14 bytes left after the skip, entryCount is 3.
                int entryCount = data.bytesLeft() / 4;
                for (int i = 0; i < entryCount; i++) {
                    // Copies the entry into the BitReader's buffer, which the Demuxer constructor
                    // sized to exactly 4 bytes, so the bit reads below parse this entry.
                    data.readBytes(bitReader.buffer, 0, 4);
                    bitReader.skipByte(0);
                    int programNumber = bitReader.readBits(16);
                    bitReader.skipBits(3);
                    if (programNumber == 0) {
                        bitReader.skipBits(13);
                    } else {
                        int pid = bitReader.readBits(13);
                        // A PID that already has a reader is left alone, so a repeated section
                        // adds no second filter and does not count that PID twice in
                        // remainingPmts.
                        if (readers.get(pid) == null) {
                            readers.put(pid, new Slot(new PesFilter(demuxer, pid)));
                            demuxer.remainingPmts++;
                        }
                    }
                }
                readers.remove(0);
            }
        }
    }

    /**
     * Reads from the z0_2 in first while holding the lock object in second. getWorkSpecs,
     * getWorkInfoById and contains take the same lock, so these calls never overlap on one
     * instance.
     */
    public WorkInfo pollWorkInfo(WorkId workId) {
        WorkInfo workInfo;
        synchronized (this.second) {
            workInfo = ((z0_2) this.first).f(workId);
        }
        return workInfo;
    }

    /**
     * Rejects a null id through checkParameter before taking the lock, then returns what the z0_2
     * in first gives for it.
     */
    public List getWorkSpecs(String workSpecId) {
        List specs;
        FloatParser.checkParameter(workSpecId, "workSpecId");
        synchronized (this.second) {
            specs = ((z0_2) this.first).d(workSpecId);
        }
        return specs;
    }

    public WorkInfo getWorkInfoById(WorkId workId) {
        WorkInfo workInfo;
        FloatParser.checkParameter(workId, "id");
        synchronized (this.second) {
            workInfo = ((z0_2) this.first).e(workId);
        }
        return workInfo;
    }

    /**
     * For kind 3, the arrival of a buffer only removes the pending BufferRequest in first from the
     * encoder's list. Otherwise it fills an encoder input buffer with audio. A pending retry may
     * first restart the stream. Data is then read, optionally overwritten with silence, measured
     * for amplitude, stamped with its time and submitted. Afterwards the next buffer is requested.
     */
    @Override
    public void onBufferReady(Object obj) {
        switch (this.kind) {
            case 3:
                ((EncoderInput) this.second).encoder.pendingRequests.remove((BufferRequest) this.first);
                return;
            default:
                InputBuffer inputBuffer = (InputBuffer) obj;
                AudioSource audioSource = (AudioSource) this.second;
                AudioStream audioStream = audioSource.stream;
                AudioReader audioReader = audioStream;
                Fallback fallback = audioSource.fallback;
                // A stopped source, or a callback from a buffer provider other than the current
                // one, just cancels the buffer and requests nothing more.
                if (audioSource.started && audioSource.bufferProvider == (BufferOwner) this.first) {
                    // While retrying, a restart is tried only once retryIntervalNs has passed
                    // since retryStartNs. A failed restart resets retryStartNs, so the next
                    // attempt waits a full interval again. For example, with a 500 ms interval,
                    // callbacks within 500 ms of a failure make no attempt.
                    if (audioSource.retrying) {
                        Preconditions.checkState(null, audioSource.retryStartNs > 0);
                        if (System.nanoTime() - audioSource.retryStartNs >= audioSource.retryIntervalNs) {
                            Preconditions.checkState(null, audioSource.retrying);
                            try {
                                fallback.start();
                                Logger.d("AudioSource", "Retry start AudioStream succeed");
                                audioStream.start();
                                ((AtomicBoolean) audioStream.paused).set(false);
                                audioSource.retrying = false;
                            } catch (ReadException e) {
                                Logger.e("AudioSource", "Retry start AudioStream failed", e);
                                audioSource.retryStartNs = System.nanoTime();
                            }
                        }
                    }
                    // Reads come from fallback once retrying is false, and from stream while a
                    // retry is still pending.
                    if (!audioSource.retrying) {
                        audioReader = fallback;
                    }
                    // A buffer that was already submitted or cancelled cannot be filled again.
                    if (inputBuffer.done.get()) {
                        throw new IllegalStateException("The buffer is submitted or canceled.");
                    }
                    ByteBuffer byteBuffer = inputBuffer.data;
                    ReadResult readResult = audioReader.read(byteBuffer);
                    int bytesRead = readResult.bytesRead;
                    long timestampNs = readResult.timestampNs;
                    if (bytesRead > 0) {
                        if (audioSource.muted) {
                            // overwrite the samples just read with silence
                            byte[] silence = audioSource.muteBuffer;
                            // The silence array is reallocated only when it is missing or shorter
                            // than this read, and is reused otherwise. A new Java byte array is
                            // zero-filled.
                            if (silence == null || silence.length < bytesRead) {
                                audioSource.muteBuffer = new byte[bytesRead];
                            }
                            // The position is saved so the write can be undone. After the put, the
                            // limit is set to the written end and the position is moved back,
                            // which leaves the silent bytes readable from the original start.
                            int position = byteBuffer.position();
                            byteBuffer.put(audioSource.muteBuffer, 0, bytesRead);
                            ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                        }
                        Executor executor = audioSource.callbackExecutor;
                        // Measures only when a callback executor is set and the timestamp is at
                        // least 200 past the last measurement, compared in the same units as
                        // timestampNs.
                        if (executor != null && timestampNs - audioSource.lastAmplitudeNs >= 200) {
                            audioSource.lastAmplitudeNs = timestampNs;
                            TaggedAdapter audioStateChangedListener = audioSource.callback;
                            // Only format 2 is measured. The data is read as 16-bit shorts, and
                            // the largest absolute value is divided by 32767, so a peak of 16384
                            // gives about 0.5. asShortBuffer is a view, so scanning it does not
                            // move byteBuffer's position, which the limit below relies on.
                            if (audioSource.audioFormat == 2) {
                                ShortBuffer samples = byteBuffer.asShortBuffer();
                                double maxAmplitude = 0.0d;
                                while (samples.hasRemaining()) {
                                    maxAmplitude = Math.max(maxAmplitude, Math.abs((int) samples.get()));
                                }
                                audioSource.amplitude = maxAmplitude / 32767.0d;
                                if (audioStateChangedListener != null) {
                                    executor.execute(new KindRunnable(27, audioSource, audioStateChangedListener));
                                }
                            }
                        }
                        ((Buffer) byteBuffer).limit(byteBuffer.position() + bytesRead);
                        // The limit set just above exposes exactly bytesRead bytes from the
                        // position. The timestamp is then converted to microseconds, for example
                        // 1,500,000 ns becomes 1,500 us.
                        inputBuffer.setPresentationTimeUs(TimeUnit.NANOSECONDS.toMicros(timestampNs));
                        inputBuffer.submit();
                    } else {
                        Logger.w("AudioSource", "Unable to read data from AudioStream.");
                        // A read of zero or fewer bytes cancels this buffer, but another buffer is
                        // still requested below.
                        inputBuffer.cancel();
                    }
                    audioSource.sendRequest();
                } else {
                    inputBuffer.cancel();
                }
                return;
        }
    }

    /**
     * Removes the EncoderWrapper in first from the registry's secondary map when the close event
     * arrives.
     */
    @Override
    public void onClosed(Event event) {
        ((Map) ((ListenerRegistry) this.second).secondary).remove((EncoderWrapper) this.first);
    }

    /**
     * For kind 3, the failed BufferRequest is removed and the encoder receives error code 1 for a
     * MediaCodec.CodecException and 0 for anything else, along with the cause's message. For other
     * kinds, only failures for the current buffer provider are handled. An IllegalStateException
     * is only logged. Any other error is also posted to the state listener on the callback
     * executor when both are set.
     */
    @Override
    public void throwFailure(Throwable th) {
        switch (this.kind) {
            case 3:
                EncoderInput encoderInput = (EncoderInput) this.second;
                BufferCodec encoderObserver = encoderInput.encoder;
                encoderObserver.pendingRequests.remove((BufferRequest) this.first);
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    encoderObserver.reportError(1, codecException.getMessage(), codecException);
                    break;
                } else {
                    encoderObserver.reportError(0, th.getMessage(), th);
                    break;
                }
            default:
                if (((AudioSource) this.second).bufferProvider == ((BufferOwner) this.first)) {
                    Logger.d("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                    if (!(th instanceof IllegalStateException)) {
                        AudioSource audioSource = (AudioSource) this.second;
                        Executor executor = audioSource.callbackExecutor;
                        TaggedAdapter audioStateChangedListener = audioSource.callback;
                        if (executor != null && audioStateChangedListener != null) {
                            executor.execute(new KindRunnable(24, audioStateChangedListener, th));
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds record settings from the AudioSpec in first. The minimum and maximum bit rates come
     * from AudioSpecs. The channel count falls back to 1 when the spec leaves it at -1.
     * AudioSpecs.resolve derives the capture and encode sample rates from the spec's range, a
     * target rate, the channel count, the minimum bit rate and the Rational in second.
     */
    @Override
    public Object get() {
        AudioSpec audioSpec = (AudioSpec) this.first;
        int bitRate = AudioSpecs.minRate(audioSpec);
        int maxRate = AudioSpecs.maxRate(audioSpec);
        Range sampleRateRange = ((AudioSpecImpl) audioSpec).sampleRateRange;
        int channelCount = ((AudioSpecImpl) audioSpec).channelCount;
        if (channelCount == -1) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1");
            channelCount = 1;
        } else {
            Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
        }
        // An unspecified sample-rate range targets 44100 Hz. Otherwise the target is the upper
        // bound of the range, so a range of 8000 to 48000 targets 48000.
        int targetRate = AudioSpec.UNSPECIFIED.equals(sampleRateRange) ? 44100 : ((Integer) sampleRateRange.getUpper()).intValue();
        Rational rational = (Rational) this.second;
        ResolvedAudio audioResolved = AudioSpecs.resolve(sampleRateRange, targetRate, channelCount, bitRate, rational);
        int encodeRate = audioResolved.encodeSampleRate;
        int captureRate = audioResolved.captureSampleRate;
        Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz.");
        List list = AudioDefaults.channels;
        HttpRequestBuilder builder = new HttpRequestBuilder(0);
        builder.source = -1;
        builder.values = -1;
        builder.config = -1;
        builder.extra = -1;
        builder.state = -1;
        // source receives the minimum bit rate and state the maximum. extra takes the channel
        // count, values the capture rate and config the encode rate.
        builder.source = bitRate;
        builder.state = maxRate;
        builder.extra = channelCount;
        builder.values = captureRate;
        builder.config = encodeRate;
        return builder.buildRecordSettings();
    }

    /**
     * Applies a gain in decibels, with null treated as 0. A negative gain becomes a linear player
     * volume of 10^(gain/20), so -6 dB gives about 0.5; zero or positive gains leave the volume at
     * 1. A positive gain goes to a LoudnessEnhancer in hundredths of a decibel, truncated, so 3.5
     * dB becomes 350 and 0.004 dB becomes 0. The enhancer is enabled only when that value is above
     * zero.
     */
    public void setLoudnessGain(Float gainDb) {
        Player player = (Player) this.first;
        if (gainDb == null) {
            gainDb = Float.valueOf(0.0f);
        }
        float gain = gainDb.floatValue();
        // negative gain lowers the player volume, positive gain drives the loudness enhancer
        float volume = gain < 0.0f ? (float) Math.pow(10.0d, gain / 20.0d) : 1.0f;
        player.setVolume(volume);
        try {
            int targetGain = (int) (Math.max(0.0f, gain) * 100.0f);
            LoudnessEnhancer loudnessEnhancer = (LoudnessEnhancer) this.second;
            // The enhancer is created on the player's current audio session the first time it is
            // needed and cached in second, so later calls reuse it.
            if (loudnessEnhancer == null) {
                player.verifyThread();
                int sessionId = ((Integer) player.audioSessionState.get()).intValue();
                loudnessEnhancer = new LoudnessEnhancer(sessionId);
                this.second = loudnessEnhancer;
            }
            loudnessEnhancer.setTargetGain(targetGain);
            loudnessEnhancer.setEnabled(targetGain > 0);
        } catch (Throwable th) {
            LangUtils.failureOf(th);
        }
    }

    /**
     * Produces a stream spec for each attached and new use case, plus a frame-rate cap. Attached
     * use cases keep their current specs and are described as AttachedUseCase surfaces. New use
     * cases have their configs merged and their candidate sizes sorted. The camera's combination
     * from the Registry in second then suggests specs for the new use cases and may return new
     * specs for attached surfaces. With no new use cases, the cap is Integer.MAX_VALUE.
     */
    public StreamSpecs computeStreamSpecs(int cameraMode, CameraCapabilities cameraInfoInternal, ArrayList newUseCases, ArrayList attachedUseCases, CameraConfig cameraConfig, Range targetFrameRate, boolean isFeatureCombination) {
        FloatParser.checkParameter(cameraInfoInternal, "cameraInfoInternal");
        FloatParser.checkParameter(cameraConfig, "cameraConfig");
        FloatParser.checkParameter(targetFrameRate, "targetFrameRate");
        ArrayList attachedSurfaces = new ArrayList<>();
        String cameraId = cameraInfoInternal.getCameraId();
        FloatParser.checkExpression(cameraId, "getCameraId(...)");
        Map specsByUseCase = new LinkedHashMap<>();
        Map useCasesBySurface = new LinkedHashMap<>();
        int attachedCount = attachedUseCases.size();
        int attachedIndex = 0;
        while (attachedIndex < attachedCount) {
            Object item = attachedUseCases.get(attachedIndex);
            attachedIndex++;
            UseCase useCase = (UseCase) item;
            StreamSpec streamSpec = useCase.attachedStreamSpec;
            // Every attached use case must already carry a spec with a resolution; a missing one
            // throws rather than being recomputed.
            if (streamSpec == null) {
                throw new IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.");
            }
            // With an empty attached list this check never runs, and the new-use-case branch
            // checks the registry again.
            Registry registry = (Registry) this.second;
            if (registry == null) {
                throw new IllegalStateException("Required value was null.");
            }
            int inputFormat = useCase.currentConfig.getInputFormat();
            StreamSpec currentSpec = useCase.attachedStreamSpec;
            Size resolution;
            if (currentSpec != null) {
                resolution = currentSpec.resolution;
            } else {
                resolution = null;
            }
            if (resolution == null) {
                throw new IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.");
            }
            CaptureType captureType = useCase.currentConfig.getCaptureType();
            // The camera id must be present in the registry's combinations, otherwise
            // checkArgument throws with the id in its message.
            EditorAction combination = (EditorAction) registry.combinations.get(cameraId);
            boolean found = combination != null;
            Preconditions.checkArgument("No such camera id in supported combination list: ".concat(cameraId), found);
            SizeInfo sizeInfo = combination.getSizeInfo(inputFormat);
            CaptureType defaultCaptureType = SessionConfig.DEFAULT_CAPTURE_TYPE;
            // Maps the attached format and resolution to a SessionConfig, using the camera's size
            // info for that format, the camera mode and the capture-session tables.
            SessionConfig surfaceConfig = SessionBuilder.transform(inputFormat, resolution, sizeInfo, cameraMode, CaptureTables.CAPTURE_SESSION_TABLES, captureType);
            int imageFormat = useCase.currentConfig.getInputFormat();
            StreamSpec latestSpec = useCase.attachedStreamSpec;
            Size surfaceSize;
            if (latestSpec != null) {
                surfaceSize = latestSpec.resolution;
            } else {
                surfaceSize = null;
            }
            FloatParser.checkNotNull(surfaceSize);
            StreamSpecOptions dynamicRange = streamSpec.dynamicRange;
            ArrayList captureTypes = SharedUseCase.getCaptureTypes(useCase);
            DynamicRange implementationOptions = streamSpec.implementationOptions;
            // Options missing from the config fall back to session type 0, an unspecified frame
            // range and a non-strict frame rate.
            int sessionType = (Integer) useCase.currentConfig.retrieveOption(ConfigOption.OPTION_SESSION_TYPE, 0);
            Config config = useCase.currentConfig;
            Range unspecifiedRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
            Range frameRange = (Range) config.retrieveOption(ConfigOption.OPTION_TARGET_FRAME_RATE, unspecifiedRange);
            if (frameRange == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Boolean strictFrameRate = (Boolean) useCase.currentConfig.retrieveOption(ConfigOption.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
            Objects.requireNonNull(strictFrameRate);
            boolean isStrictFrameRate = strictFrameRate;
            AttachedUseCase attachedUseCase = new AttachedUseCase(surfaceConfig, imageFormat, surfaceSize, dynamicRange, captureTypes, implementationOptions, sessionType, frameRange, isStrictFrameRate);
            attachedSurfaces.add(attachedUseCase);
            // Both maps are filled: each surface description maps back to its use case, and each
            // use case to the spec it keeps. Both are read after the combination answers.
            useCasesBySurface.put(attachedUseCase, useCase);
            specsByUseCase.put(useCase, streamSpec);
        }
        Pair pair = new Pair<>(specsByUseCase, useCasesBySurface);
        Object secondValue = pair.second;
        FloatParser.checkExpression(secondValue, "second");
        Map surfaceToUseCase = (Map) secondValue;
        // Configs for the new use cases are built from the camera's quirks (Quirks.NONE when
        // unset), the Flags in first and the target frame rate.
        HashMap configsByUseCase = UseCaseConfigs.getConfigs(newUseCases, (Quirks) cameraConfig.retrieveOption(CameraConfig.OPTION_QUIRKS, Quirks.NONE), (Flags) this.first, targetFrameRate);
        String newCameraId = cameraInfoInternal.getCameraId();
        FloatParser.checkExpression(newCameraId, "getCameraId(...)");
        Map resultSpecs = new LinkedHashMap<>();
        int maxFrameRate;
        if (!newUseCases.isEmpty()) {
            LinkedHashMap useCasesByConfig = new LinkedHashMap<>();
            LinkedHashMap sizesByConfig = new LinkedHashMap<>();
            Rect sensorRect = null;
            try {
                sensorRect = cameraInfoInternal.getSensorRect();
            } catch (NullPointerException e) {
                // no sensor rect available; sizes are sorted without it
            }
            ViewportConfig sizeSorter = new ViewportConfig(cameraInfoInternal, sensorRect != null ? Rects.toSize(sensorRect) : null);
            int newCount = newUseCases.size();
            int newIndex = 0;
            boolean stabilizationOn = false;
            while (newIndex < newCount) {
                Object item = newUseCases.get(newIndex);
                newIndex++;
                UseCase useCase = (UseCase) item;
                Object configPairValue = configsByUseCase.get(useCase);
                // Every new use case must have a config pair, so any use case that getConfigs left
                // out throws here.
                if (configPairValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ConfigPair configPair = (ConfigPair) configPairValue;
                ConfigOption mergedConfig = useCase.mergeConfigs(cameraInfoInternal, configPair.extendedConfig, configPair.defaultConfig);
                FloatParser.checkExpression(mergedConfig, "mergeConfigs(...)");
                // Merged configs are the keys of both maps, so if two merged configs are equal,
                // the later use case replaces the earlier one.
                useCasesByConfig.put(mergedConfig, useCase);
                sizesByConfig.put(mergedConfig, sizeSorter.sortedSizes(mergedConfig));
                // stabilizationOn ends up reflecting the mode-2 check of the last Preview or
                // SharedUseCase in the list; other use cases do not change it.
                if (useCase instanceof Preview || useCase instanceof SharedUseCase) {
                    stabilizationOn = mergedConfig.getStabilizationMode() == 2;
                }
            }
            Registry registry = (Registry) this.second;
            if (registry == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Collection existingSurfaces = (Collection) surfaceToUseCase.keySet();
            ArrayList existingSurfaceList = new ArrayList<>(existingSurfaces);
            int useCaseCount = newUseCases.size();
            // Scans newUseCases and stops at the first video-capture use case.
            int videoIndex = 0;
            boolean hasVideoCapture;
            while (true) {
                if (videoIndex >= useCaseCount) {
                    hasVideoCapture = false;
                    break;
                }
                Object item = newUseCases.get(videoIndex);
                videoIndex++;
                if (UseCaseConfigs.isVideoCapture((UseCase) item)) {
                    hasVideoCapture = true;
                    break;
                }
            }
            Preconditions.checkArgument("No new use cases to be bound.", !sizesByConfig.isEmpty());
            EditorAction combination = (EditorAction) registry.combinations.get(newCameraId);
            boolean found = combination != null;
            Preconditions.checkArgument("No such camera id in supported combination list: ".concat(newCameraId), found);
            ResolvedSessions resolvedSessions = combination.getSuggestedStreamSpecs(cameraMode, existingSurfaceList, sizesByConfig, stabilizationOn, hasVideoCapture, isFeatureCombination);
            HashMap suggestedSpecs = resolvedSessions.suggestedStreamSpecs;
            HashMap attachedSpecs = resolvedSessions.attachedStreamSpecs;
            maxFrameRate = resolvedSessions.maxFrameRate;
            // Each new use case must receive a suggested spec for its merged config; a missing one
            // throws.
            for (Map.Entry entry : (Set<Map.Entry>) useCasesByConfig.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = suggestedSpecs.get(entry.getKey());
                if (spec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                resultSpecs.put(useCase, spec);
            }
            // Only attached specs whose surface was described above are used. They are added to
            // resultSpecs, which MapUtils.plus merges after the kept specs.
            for (Map.Entry entry : (Set<Map.Entry>) attachedSpecs.entrySet()) {
                if (surfaceToUseCase.containsKey(entry.getKey())) {
                    Object useCase = surfaceToUseCase.get(entry.getKey());
                    if (useCase == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    resultSpecs.put(useCase, entry.getValue());
                }
            }
        } else {
            // With nothing new to bind, the combination is never consulted and no frame-rate cap
            // applies.
            maxFrameRate = Integer.MAX_VALUE;
        }
        Object firstValue = pair.first;
        FloatParser.checkExpression(firstValue, "first");
        LinkedHashMap mergedSpecs = MapUtils.plus((Map) firstValue, resultSpecs);
        return new StreamSpecs(mergedSpecs, maxFrameRate);
    }

    /**
     * Marks the ViewHolderSource in first as cancelled and cancels its future with interruption.
     * first is then cleared, so later calls do nothing.
     */
    public void cancel() {
        ViewHolderSource holder = (ViewHolderSource) this.first;
        if (holder != null) {
            ((AtomicBoolean) holder.cancelled).set(true);
            ((ScheduledFuture) holder.future).cancel(true);
        }
        this.first = null;
    }

    /**
     * Checks field a of the z0_2 in first for the id, under the same lock the other lookups use.
     */
    public boolean contains(WorkId workId) {
        boolean containsKey;
        synchronized (this.second) {
            containsKey = ((z0_2) this.first).a.containsKey(workId);
        }
        return containsKey;
    }

    /**
     * Creates one framebuffer, binds it and attaches texture texId to it, checking for a GL error
     * after each call. The returned Texture pairs the texture id with the framebuffer id and the
     * size. The framebuffer is still bound when this method returns.
     */
    @Override
    public Texture createTexture(int texId, int width, int height) {
        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        ViewHelper.checkGlError();
        GLES20.glBindFramebuffer(36160, framebuffers[0]);
        ViewHelper.checkGlError();
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, texId, 0);
        ViewHelper.checkGlError();
        return new Texture(texId, framebuffers[0], width, height);
    }

    /**
     * Returns the lazy value held in second, which the kind-0 View constructor builds around a
     * SwitchTask.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.second).getValue();
    }

    /** Pads the associated data and the payload to 16 bytes and appends both unpadded lengths. */
    public static byte[] buildMacInput(ByteBuffer payload, byte[] associatedData) {
        int length = associatedData.length;
        // Rounds the associated-data length up to a multiple of 16, so 20 becomes 32 and 32 stays
        // 32.
        int paddedLength = associatedData.length % 16 == 0 ? associatedData.length : associatedData.length + 16 - (associatedData.length % 16);
        int remaining = payload.remaining();
        int paddedRemaining = remaining;
        // The payload length is rounded the same way: 33 becomes 48, and 0 stays 0.
        if (remaining % 16 != 0) {
            paddedRemaining = (remaining + 16) - (remaining % 16);
        }
        int lengthsOffset = paddedRemaining + paddedLength;
        // The buffer holds the padded associated data, then the padded payload, then both unpadded
        // lengths as little-endian 64-bit values in the last 16 bytes. The padding stays zero
        // because allocate zero-fills it. With 20 bytes of associated data and a 33-byte payload,
        // the total is 32 + 48 + 16 = 96.
        ByteBuffer macInput = ByteBuffer.allocate(lengthsOffset + 16).order(ByteOrder.LITTLE_ENDIAN);
        macInput.put(associatedData);
        ((Buffer) macInput).position(paddedLength);
        // put(payload) moves the payload's position to its limit, so a caller that reads the
        // payload again must reset it, as decrypt does.
        macInput.put(payload);
        ((Buffer) macInput).position(lengthsOffset);
        macInput.putLong(length);
        macInput.putLong(remaining);
        return macInput.array();
    }

    /** Input is a 24-byte nonce, the encrypted payload and a 16-byte tag. */
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 40 is the 24-byte nonce plus the 16-byte tag, so an empty payload is still accepted.
        if (ciphertext.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        ByteBuffer payload = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
        // decrypt runs on a kind-7 wrapper, whose first is an inner wrapper holding two Ciphers
        // built from the same key.
        ObjectWrapper ciphers = (ObjectWrapper) this.first;
        if (payload.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The tag is taken from the last 16 bytes, and the limit is then pulled back so the
        // payload excludes it. For example, a 100-byte input leaves 60 bytes of payload at offsets
        // 24 to 83.
        int position = payload.position();
        byte[] tag = new byte[16];
        ((Buffer) payload).position(payload.limit() - 16);
        payload.get(tag);
        ((Buffer) payload).position(position);
        ((Buffer) payload).limit(payload.limit() - 16);
        try {
            // The first 32 bytes of the block that the Cipher in second gives for 0 and the nonce
            // become the MAC key. The computed MAC is compared with the tag using
            // MessageDigest.isEqual.
            ByteBuffer keyBlock = ((Cipher) ciphers.second).block(0, nonce);
            byte[] macKey = new byte[32];
            keyBlock.get(macKey);
            if (!MessageDigest.isEqual(MacUtil.compute(macKey, buildMacInput(payload, associatedData)), tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) payload).position(position);
        // Decryption uses the Cipher in first, which the key constructor builds with 1; the
        // MAC-key cipher is built with 0.
        Cipher cipher = (Cipher) ciphers.first;
        ByteBuffer plaintext = ByteBuffer.allocate(payload.remaining());
        cipher.decrypt(nonce, plaintext, payload);
        return plaintext.array();
    }

    /**
     * Stores both slots exactly as given.
     */
    public ObjectWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Matches the three-argument constructor with the slot arguments in the other order; the
     * boolean only selects this overload.
     */
    public ObjectWrapper(int kind, Object second, Object first, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Leaves both slots null.
     */
    public ObjectWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 16 keeps the Tracker in second and leaves first empty.
     */
    public ObjectWrapper(Tracker tracker) {
        this.kind = 16;
        this.second = tracker;
        this.first = null;
    }

    /**
     * Kind 12 puts the ViewHolderSource that cancel works on in first and a fresh Queue in second.
     * Bootstrap.init runs during construction.
     */
    public ObjectWrapper(ViewHolderSource holder) {
        this.kind = 12;
        this.second = new Queue(0);
        this.first = holder;
        Bootstrap.init();
    }

    /**
     * Kind 6 adds a Watcher to the field as a text listener and installs the shared Factory as the
     * field's editable factory.
     */
    public ObjectWrapper(Field field) {
        this.kind = 6;
        this.first = field;
        Watcher spannableEditWatcher = new Watcher(field);
        this.second = spannableEditWatcher;
        field.addTextChangedListener(spannableEditWatcher);
        // Double-checked creation under Factory.lock gives every field one shared Factory. The
        // instance is published only after the watcher-class lookup has been tried, and that
        // lookup loads the class without initializing it.
        if (Factory.instance == null) {
            Object lock = Factory.lock;
            synchronized (lock) {
                if (Factory.instance == null) {
                    Factory factory = new Factory();
                    try {
                        Factory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, Factory.class.getClassLoader());
                    } catch (Throwable unused) {
                        // the factory works without the watcher class
                    }
                    Factory.instance = factory;
                }
            }
        }
        field.setEditableFactory(Factory.instance);
    }

    /**
     * Kind 24 keeps the Tables in second and, after rejecting null, the table names in first.
     */
    public ObjectWrapper(String[] tableNames, Tables tables) {
        this.kind = 24;
        this.second = tables;
        this.kind = 24;
        FloatParser.checkParameter(tableNames, "tables");
        this.first = tableNames;
    }

    /**
     * Kind 13 is the consume role: the Demuxer goes in second, and the BitReader's buffer matches
     * the 4-byte entry size that consume reads.
     */
    public ObjectWrapper(Demuxer demuxer) {
        this.kind = 13;
        this.second = demuxer;
        this.first = new BitReader(4, new byte[4]);
    }

    /**
     * Kind 19 is the EGL context factory: first is EGL_NO_CONTEXT, so new contexts share with
     * nothing, and second collects the created contexts for release. Every other kind gets a
     * Cache(25) and a Pool(16).
     */
    public ObjectWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.first = EGL14.EGL_NO_CONTEXT;
                this.second = new ArrayList();
                break;
            default:
                this.first = new Cache(25);
                this.second = new Pool(16);
                break;
        }
    }

    /**
     * Kind 10 pairs the z0_2 with a fresh lock object, which every lookup method synchronizes on.
     */
    public ObjectWrapper(z0_2 tokens) {
        this.kind = 10;
        this.first = tokens;
        this.second = new Object();
    }

    /**
     * Kind 14 wraps the holder as a ListSource in first and keeps the values array in second.
     */
    public ObjectWrapper(Holder holder, int[] values) {
        this.kind = 14;
        this.first = ListSource.of(holder);
        this.second = values;
    }

    /**
     * Kind 17 keeps the owner in second and an OwnerHelper built from it in first.
     */
    public ObjectWrapper(Owner owner) {
        this.kind = 17;
        this.second = owner;
        this.first = new OwnerHelper(owner);
    }

    /**
     * Kind 9 is the stream-spec role, with the Flags in first. second starts null, and
     * computeStreamSpecs throws IllegalStateException if it is still null when a use case needs
     * the Registry.
     */
    public ObjectWrapper(Flags flags) {
        this.kind = 9;
        this.first = flags;
        this.second = null;
    }

    /**
     * Kind 7 holds a nested kind-4 wrapper built from the same key, which supplies the cipher pair
     * decrypt reads, with an empty byte array in second. Any other kind refuses construction when
     * FIPS mode is on, and otherwise builds the two Ciphers from the key.
     */
    public ObjectWrapper(int kind, byte[] key) throws GeneralSecurityException {
        this.kind = kind;
        switch (kind) {
            case 7:
                byte[] emptyBytes = new byte[0];
                this.first = new ObjectWrapper(4, key);
                this.second = emptyBytes;
                break;
            default:
                if (FipsState.enabled.get()) {
                    throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
                }
                this.first = new Cipher(1, key);
                this.second = new Cipher(0, key);
                break;
        }
    }

    /**
     * Kind 8 makes sure the player has an audio session. When the session id is 0, a new id is
     * generated; if it differs from the stored one, a SessionSetup task is posted and the new id
     * is stored. In that branch the caller must be on the looper of the session state's message
     * pool, or ViewHelper.checkState fails.
     */
    public ObjectWrapper(Player player, Context context) {
        this.kind = 8;
        FloatParser.checkParameter(context, "context");
        this.first = player;
        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        player.verifyThread();
        SessionHolder sessionState = player.audioSessionState;
        int currentSessionId = ((Integer) sessionState.get()).intValue();
        if (currentSessionId == 0) {
            int generatedSessionId = audioManager.generateAudioSessionId();
            player.verifyThread();
            if (((Integer) sessionState.get()).intValue() != generatedSessionId) {
                SessionSetup sessionSetup = new SessionSetup(generatedSessionId, 2, player);
                MessagePool messagePool = (MessagePool) sessionState.pool;
                ViewHelper.checkState(Looper.myLooper() == messagePool.handler.getLooper());
                sessionState.pendingOps++;
                sessionState.post(new Task(13, sessionState, sessionSetup));
                Integer initialValue = (Integer) sessionState.initialValue;
                sessionState.set(generatedSessionId == 0 ? initialValue.intValue() : generatedSessionId);
            }
        }
    }

    /**
     * Kind 0 keeps the view in first and, in second, a lazy value created with LazyMode.NONE that
     * the SwitchTask fills on first use through getInputMethodManager.
     */
    public ObjectWrapper(View view) {
        this.kind = 0;
        this.first = view;
        SwitchTask switchTask = new SwitchTask(18, this);
        this.second = LangUtils.lazyOf(LazyMode.NONE, switchTask);
    }

    /**
     * Kind 11 stores the ViewportConfig in first with a fresh Queue in second, and
     * Initializer.init runs during construction.
     */
    public ObjectWrapper(ViewportConfig viewportConfig) {
        this.kind = 11;
        this.second = new Queue(0);
        this.first = viewportConfig;
        Initializer.init();
    }
}
