/*
 * Gathers several unrelated helpers behind one class. The static helpers turn HTTP protocols into
 * a length-prefixed name list, create MediaCodec instances, and check feature groups for a camera
 * session. The interface methods create and start a codec wrapped in a synchronous adapter, build
 * key-pair generators and executors, read two clocks, and provide empty stubs for seeking,
 * extraction, profiles and subtitles. No state is shared: every method works only on its arguments
 * or on fresh objects.
 */
package app.camera;

import featuregroup.FeatureSet;
import featuregroup.UseCaseType;

import resolver.ResolvedFeatureGroup;

import app.dispatch3.Executor2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import audio.LoudnessController;

import base.UnhandledCaseException;

import buffer.GestureHandler;

import camera.CameraCapabilities;
import camera.ProfilesProvider;
import camera.ProfilesProxy;

import clock.MicrosClock;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecInfo;

import codecadapter.SynchronousCodecAdapter;

import collections.EmojiItemList;
import collections.EmptyItemList;

import components.ComponentFactory;
import components.ComponentLookup;

import crypto.EngineFactory;

import executor.SequentialExecutor;

import extractor.DiscardingTrackWriter;
import extractor.ExtractorSink;
import extractor.ExtractorSource;
import extractor.SeekIndex;
import extractor.TrackWriter;
import extractor.UnseekableIndex;

import feature.FeatureChecker;

import features.DynamicRangeFeature;
import features.FpsRangeFeature;
import features.ImageFormatFeature;
import features.StabilizationFeature;

import format.TrackFormat;

import inject.InstanceProvider;

import java.io.EOFException;
import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import net.HttpProtocol;

import playback.TimeProvider;

import registry.ProvidedService;
import registry.ServiceDependency;
import registry.ThreadPoolHolder;

import resolution.ResolvedResult;
import resolution.UnsupportedResult;
import resolution.UseCaseRequiredResult;
import resolution.UseCaseUnsupportedResult;

import seeking.StreamSeeker;

import app.continuation.Fling;

import subtitle.CueParser;
import subtitle.SubtitleParserFactory;

import usecase.CameraUseCase;
import usecase.ImageCaptureUseCase;
import usecase.PreviewUseCase;

import video.VideoUseCases;

import work.NanoClock;

/**
 * {@link CodecAdapterFactory} that creates codecs through the {@link MediaCodec} platform APIs.
 */
public final class CameraCodecProvider implements MicrosClock, StreamSeeker, ProfilesProvider, SubtitleParserFactory, InstanceProvider, ExtractorSink, EngineFactory, ComponentFactory, NanoClock, TimeProvider, CodecAdapterFactory {
    /**
     * Drops every HTTP_1_0 entry, then maps the rest to their protocol strings, keeping input
     * order and duplicates; for example, three protocols of which one is HTTP_1_0 give two names.
     */
    public static ArrayList protocolNames(List protocols) {
        ArrayList filtered = new ArrayList<>();
        for (Object protocol : protocols) {
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        // The capacity comes from the filtered list, so the second list is sized after filtering.
        ArrayList names = new ArrayList<>(EmojiItemList.sizeOrDefault(filtered, 10));
        for (Object protocol : filtered) {
            names.add(((HttpProtocol) protocol).protocol);
        }
        return names;
    }

    // Each protocol name is written with a one-byte length prefix.
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        GestureHandler buffer = new GestureHandler();
        ArrayList names = protocolNames(protocols);
        for (Object name : names) {
            String protocolName = (String) name;
            // The prefix is String.length(), a UTF-16 char count, so it equals the written byte
            // count only when the name encodes to one byte per char.
            buffer.writeByte(protocolName.length());
            buffer.writeUtf8(protocolName);
        }
        // Takes every buffered byte; names of lengths 2 and 3 come out as prefix 2, the first
        // name, prefix 3, the second name.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * The codec name is taken from the CodecInfo in the first slot, and the trace section is
     * labelled with that name so that creation time shows up per codec.
     */
    public static MediaCodec createCodec(Executor2 configuration) throws IOException {
        String codecName = ((CodecInfo) configuration.first).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * An unset property yields false, because equals is called on the literal.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Checks a session's use cases against its required and preferred features, then hands the
     * preferred ones to ResolvedFeatureGroup; each failed check becomes an
     * IllegalArgumentException.
     */
    public static FeatureSet resolveFeatureGroup(CameraCapabilities cameraCapabilities, Fling fling) {
        ResolvedFeatureGroup resolvedFeatureGroup = new ResolvedFeatureGroup(6, cameraCapabilities);
        List<FeatureChecker> preferredFeatures = (List<FeatureChecker>) fling.preferredFeatures;
        Logger.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + fling + ", lensFacing = " + cameraCapabilities.getLensFacing());
        Set<FeatureChecker> requiredFeatures = (Set<FeatureChecker>) fling.requiredFeatures;
        // With no features at all there is nothing to resolve, so callers get null rather than an
        // exception.
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List<CameraUseCase> useCases = (List<CameraUseCase>) fling.useCases;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }
        boolean hasImageCapture = false;
        for (CameraUseCase useCase : useCases) {
            if (useCase instanceof ImageCaptureUseCase) {
                hasImageCapture = true;
                break;
            }
        }
        boolean hasPreviewOrVideo = false;
        for (CameraUseCase useCase : useCases) {
            if ((useCase instanceof PreviewUseCase) || VideoUseCases.isVideoCapture(useCase)) {
                hasPreviewOrVideo = true;
                break;
            }
        }
        // The first use case whose type is UNDEFINED stops all further checks.
        Object result = null;
        for (CameraUseCase useCase : useCases) {
            if (ThreadPoolHolder.useCaseTypeOf(useCase) == UseCaseType.UNDEFINED) {
                result = new UseCaseUnsupportedResult(useCase);
                break;
            }
        }
        if (result == null) {
            // Every required feature needs a use case that can carry it.
            for (FeatureChecker featureChecker : requiredFeatures) {
                // Image-format features need an image-capture use case; dynamic-range, fps-range
                // and stabilization features need preview or video capture; any other feature
                // passes. The first unmet one is reported.
                if (!(featureChecker instanceof ImageFormatFeature)) {
                    if ((featureChecker instanceof DynamicRangeFeature) || (featureChecker instanceof FpsRangeFeature) || (featureChecker instanceof StabilizationFeature)) {
                        if (!hasPreviewOrVideo) {
                            result = new UseCaseRequiredResult(UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE, featureChecker);
                            break;
                        }
                    }
                } else if (!hasImageCapture) {
                    result = new UseCaseRequiredResult(UseCaseType.IMAGE_CAPTURE.toString(), featureChecker);
                    break;
                }
            }
        }
        if (result == null) {
            // Unlike required ones, preferred image-format features are silently dropped when
            // there is no image capture, instead of failing.
            ArrayList<FeatureChecker> candidates = new ArrayList<>();
            for (FeatureChecker featureChecker : preferredFeatures) {
                if (!(featureChecker instanceof ImageFormatFeature) || hasImageCapture) {
                    candidates.add(featureChecker);
                }
            }
            result = resolvedFeatureGroup.resolve(fling, candidates, 0, EmptyItemList.INSTANCE);
        }
        // Only a resolved result returns normally; each other known outcome maps to its own
        // message, such as "<use case> must be added for <feature>".
        if (result instanceof ResolvedResult) {
            FeatureSet featureGroup = ((ResolvedResult) result).featureGroup;
            Logger.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + featureGroup);
            return featureGroup;
        }
        if (result instanceof UnsupportedResult) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (result instanceof UseCaseUnsupportedResult) {
            throw new IllegalArgumentException(((UseCaseUnsupportedResult) result).useCase + " is not supported");
        }
        if (result instanceof UseCaseRequiredResult) {
            UseCaseRequiredResult required = (UseCaseRequiredResult) result;
            throw new IllegalArgumentException(required.requiredUseCase + " must be added for " + required.feature);
        }
        // Reached only if the result is none of the four known result types.
        throw new UnhandledCaseException(8);
    }

    @Override
    public SeekIndex createSeekIndex() {
        // Unseekable with an unknown duration.
        return new UnseekableIndex(-9223372036854775807L);
    }

    /**
     * Returns -1 without touching the source.
     */
    @Override
    public long read(ExtractorSource source) {
        return -1L;
    }

    /**
     * Creates, configures and then starts the codec, in the order MediaCodec requires; format,
     * surface, crypto and loudness controller come from the second, fourth, fifth and sixth slots
     * of the configuration.
     */
    @Override
    public CodecAdapter createAdapter(Executor2 configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.fourth;
            // Without an output surface, configure in detached-surface mode where supported.
            int flags = surface == null && ((CodecInfo) configuration.first).supportsDetachedSurface && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
            codec.configure((MediaFormat) configuration.second, surface, (MediaCrypto) configuration.fifth, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SynchronousCodecAdapter(codec, (LoudnessController) configuration.sixth);
        } catch (IOException | RuntimeException e) {
            // Releases a codec that was created but failed to configure or start, then rethrows;
            // if creation itself failed, codec is still null and nothing is released.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public int cueReplacementBehavior(TrackFormat trackFormat) {
        return 1;
    }

    /**
     * A null provider picks the highest-priority installed provider; an unknown algorithm throws
     * NoSuchAlgorithmException either way.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public void endTracks() {
    }

    /**
     * Each call creates a new single-thread pool.
     */
    @Override
    public Object get() {
        return new SequentialExecutor(1, Executors.newSingleThreadExecutor());
    }

    /**
     * Reports no profile for any quality, matching hasProfile.
     */
    @Override
    public ProfilesProxy getProfiles(int quality) {
        return null;
    }

    @Override
    public void startSeek(long timeUs) {
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return new ProvidedService(lookup.getProvider(ServiceDependency.class));
    }

    @Override
    public void setSeekIndex(SeekIndex seekIndex) {
    }

    /**
     * Monotonic time with an arbitrary origin, truncated; 1,234,567 ns becomes 1,234 µs.
     */
    @Override
    public long nowMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    @Override
    public boolean hasProfile(int quality) {
        return false;
    }

    /**
     * Time since boot, including deep sleep, truncated to microseconds.
     */
    @Override
    public long elapsedRealtimeMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /**
     * Supports no format, so createParser below always throws.
     */
    @Override
    public boolean supportsFormat(TrackFormat trackFormat) {
        return false;
    }

    /**
     * Any id and type get a fresh writer that discards its data.
     */
    @Override
    public TrackWriter track(int id, int type) {
        return new DiscardingTrackWriter();
    }

    @Override
    public CueParser createParser(TrackFormat trackFormat) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }
}
