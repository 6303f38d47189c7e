/*
 * Puts one delegate object of varying type behind a single class that implements many unrelated
 * callback, adapter and reader interfaces. The int kind is fixed at construction; it picks what
 * the int-only constructor builds and which branch the switch-based methods take. Most methods
 * cast delegate to the type they need, so an instance must be built with the delegate that matches
 * the methods later called on it, or the first call fails with ClassCastException. The largest
 * paths are Matroska element parsing, where parseBlock and parseIntegerElement write into one
 * MatroskaReader's state across calls, and preview surface setup, camera feature-group resolution,
 * segmentation delivery, image-reader wrapping and encoder end-of-stream signalling. The encoder
 * path creates a second instance of kind 3 whose delegate is this instance, so its failure
 * callback reaches the codec through two delegate hops.
 */
package app.dispatch;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Parcel;
import android.util.Rational;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.audio.CameraFeatureResolver;
import app.audio.FeatureFlags;

import appcontext.ContextHolder;
import arch.Function;
import binder.BaseProxy;
import binder.ParcelCodec;
import bytes.ParsableBytes;
import callbacks.CallbackTask;
import cameracore.ImageProxy;
import cameracore.ImageSink;
import cameracore.SettableImageProxy;
import cameracore.SurfaceRequest;
import camerainternal.CameraInfoInternal;
import camerainternal.FrameSource;
import camerainternal.ImageAvailableListener;
import camerainternal.RequestDetails;
import camerainternal.TagBundle;
import capture.CameraInfoException;
import capture.CaptureResultImageInfo;
import checks.Assertions;
import collections.ArrayUtils;
import collections.CapacityUtils;
import collections.CollectionUtils;
import collections.ListUtils;
import common.ArgumentChecks;
import common.ServiceRequest;
import connection.TimeoutLock;
import media.encoder.BufferCodec;
import media.encoder.InputBuffer;
import errors.Failures;
import extractor.CryptoData;
import extractor.ExtractorInput;
import factory.ContextFactory;
import feature.Feature;
import app.continuation.Fling;
import featureset.FeatureSet;
import futureadapter.Completer;
import futureadapter.FutureResolver;
import futures.ChainedFuture;
import futures.FutureCallback;
import futures.Futures;
import futures.ListFuture;
import futures.ListenableFuture;
import gmsclient.ServiceClient;
import gmsclient.ServiceProxy;
import holders.CloseableHolder;
import kotlinrt.FloatParser;
import layout.DepthSortedSet;
import layout.LayoutNode;
import layout.NodeComparator;
import listenable.ListenableResult;
import listeners.ResultListener;
import mask.SegmentationMask;
import matroska.MatroskaReader;
import matroska.TrackInfo;
import matroska.VarintReader;
import media.ColorInfoPreset;
import media.ParserException;
import preview.ImplementationMode;
import preview.PreviewViewImpl;
import preview.StreamStrategy;
import preview.SurfaceProviderTransform;
import preview.SurfaceStrategy;
import preview.TextureStrategy;
import preview.ViewportState;
import primitives.LongArrayList;
import processing.PipelineException;
import reader.ImageReaderProxy;
import registry.ListenerRegistry;
import resolution.GroupResult;
import resolution.SupportedGroup;
import resolution.UnsupportedGroup;
import results.EmptyCaptureResult;
import emojipicker.ListenerTask;
import segmentation.PacketRegistry;
import segmentation.PendingResult;
import support.Logger;
import support.Preconditions;
import tasks.ResultSink;
import threads.ThreadFactoryHolder;
import timing.DurationDefaults;
import viewpipeline.ViewPipeline;

/**
 * kind is final, but delegate is public and non-final, so outside code can replace it after
 * construction and change what every cast below sees.
 */
public final class TypedDelegate implements zzhz, FutureCallback, ListenerRegistry, CloseableHolder, FrameSource, ImageSink, FutureResolver, ListenableFuture {
    /**
     * Read by the int-only constructor, toString, attachCompleter, onBufferAcquired and onFailure;
     * any value that no case matches takes the default branch, e.g. kind 5 in the int-only
     * constructor gets a TimeoutLock.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in whichever method is called: MatroskaReader for the
     * parse methods, ImageReaderProxy for the reader methods, BufferCodec for the default encoder
     * branches, and so on.
     */
    public Object delegate;

    /**
     * Stores the given delegate as is; pairing it with a kind that suits the methods to be called
     * is left to the caller.
     */
    public TypedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so a method that casts and then dereferences it throws
     * NullPointerException unless delegate is assigned first.
     */
    public TypedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kinds 7, 14 and 18 each get their own fresh container; every other kind falls to the default
     * branch and gets a TimeoutLock with the default timeout.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 7:
                this.delegate = new ContextFactory(10);
                return;
            case 14:
                this.delegate = new DepthSortedSet(NodeComparator.INSTANCE);
                return;
            case 18:
                this.delegate = new LinkedHashSet();
                return;
            default:
                FloatParser.checkNotNullParameter(java.util.concurrent.TimeUnit.MINUTES, "timeUnit");
                this.delegate = new TimeoutLock(DurationDefaults.DEFAULT_TIMEOUT);
                return;
        }
    }

    /**
     * Cached pool: no core threads, no upper bound, idle threads end after 60 seconds, and the
     * SynchronousQueue hands each task directly to a thread, so a new thread starts whenever none
     * is idle.
     */
    public TypedDelegate(ThreadFactoryHolder threadFactory) {
        this.kind = 17;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, java.util.concurrent.TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Of the four arguments, only uuid is kept as the delegate.
     */
    public TypedDelegate(UUID uuid, int version, byte[] pssh, UUID[] schemeDatas) {
        this.kind = 10;
        this.delegate = uuid;
    }

    public TypedDelegate(ContextHolder contextHolder) {
        this.kind = 16;
        this.delegate = new ViewPipeline(contextHolder);
    }

    /**
     * Builds a LongArrayList holding a copy of elements, so later writes to the caller's array do
     * not reach the list; a null array gives an empty list created with capacity 16.
     */
    public TypedDelegate(long[] elements) {
        LongArrayList longArrayList;
        this.kind = 13;
        if (elements != null) {
            // Arrays.copyOf copies the input before any list work starts.
            long[] array = Arrays.copyOf(elements, elements.length);
            LongArrayList list = new LongArrayList(array.length);
            int size1 = list.size;
            // A negative size on the new list goes to Failures.fail instead of the insert.
            if (size1 >= 0) {
                if (array.length != 0) {
                    int newSize = size1 + array.length;
                    // Grows to the larger of the needed size and one and a half times the current
                    // length, e.g. length 4 needing 10 grows to 10, and length 4 needing 5 grows
                    // to 6.
                    if (list.array.length < newSize) {
                        long[] copyOf = Arrays.copyOf(list.array, Math.max(newSize, list.array.length * 3 / 2));
                        FloatParser.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                        list.array = copyOf;
                    }
                    long[] target = list.array;
                    int size2 = list.size;
                    if (size1 != size2) {
                        ArrayUtils.copyRange(target, target, newSize, size1, size2);
                    }
                    // Appends the copied values at index size1, the list's size before the insert,
                    // then moves size forward by the number of values added; e.g. five input
                    // values on an empty list end with size 5.
                    ArrayUtils.copyRange(array, target, size1, 0, array.length);
                    list.size += array.length;
                }
                longArrayList = list;
            } else {
                Failures.fail("");
                throw null;
            }
        } else {
            longArrayList = new LongArrayList(16);
        }
        this.delegate = longArrayList;
    }

    // Wraps an image with an empty tag bundle and the image's own timestamp.
    public static SettableImageProxy wrapImage(ImageProxy image) {
        // A null image, such as from a reader with nothing ready, is passed back as null instead
        // of being wrapped.
        if (image == null) {
            return null;
        }
        TagBundle tagBundle = TagBundle.EMPTY;
        // The size is taken from the image's own width and height, and the timestamp from its
        // image info, so the wrapper reports the same geometry and time as the image it wraps.
        return new SettableImageProxy(image, new Size(image.getWidth(), image.getHeight()), new CaptureResultImageInfo(new EmptyCaptureResult(null, tagBundle, image.getImageInfo().getTimestamp())));
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // The delegate must be a PreviewViewImpl; the surface strategy, transform and overlay
        // below are all kept on it.
        PreviewViewImpl previewViewImpl = (PreviewViewImpl) this.delegate;
        // With the flag off, nothing is set up here; the request is instead posted to the view's
        // main executor inside a ListenerTask of kind 23.
        if (FeatureFlags.isEnabled()) {
            Logger.debug("PreviewView", "Surface requested by Preview.");
            RequestDetails requestDetails = surfaceRequest.requestDetails;
            // The viewport and its crop rect are saved before a strategy is chosen, so the
            // transform built later starts from this request's geometry.
            previewViewImpl.viewport = requestDetails.getViewport();
            ViewportState viewportState = previewViewImpl.viewportState;
            Rect aspectRatio = requestDetails.getViewport().getCropRect();
            viewportState.getClass();
            new Rational(aspectRatio.width(), aspectRatio.height());
            // The crop rect is assigned while holding viewportState's monitor.
            synchronized (viewportState) {
                viewportState.cropRect = aspectRatio;
            }
            // The cancellation listener runs on the main executor and gets the request details and
            // the request itself.
            surfaceRequest.addCancellationListener(previewViewImpl.getContext().getMainExecutor(), new ResultListener(this, requestDetails, surfaceRequest, 2));
            boolean isTextureStrategy = previewViewImpl.streamStrategy instanceof TextureStrategy;
            ImplementationMode implementationMode = previewViewImpl.implementationMode;
            // The current strategy is kept only when it is already a TextureStrategy and the
            // request does not need a surface strategy. Otherwise a new one replaces it: a
            // SurfaceStrategy when one is required, else a TextureStrategy. For example, a current
            // SurfaceStrategy on a request that needs none is replaced by a new TextureStrategy.
            if (!isTextureStrategy || PreviewViewImpl.requiresSurfaceStrategy(surfaceRequest, implementationMode)) {
                if (PreviewViewImpl.requiresSurfaceStrategy(surfaceRequest, previewViewImpl.implementationMode)) {
                    SurfaceStrategy surfaceStrategy = new SurfaceStrategy((PreviewViewImpl) this.delegate, previewViewImpl.helper);
                    // A new SurfaceStrategy starts with fallback off and an empty result
                    // reference.
                    surfaceStrategy.fallbackEnabled = false;
                    surfaceStrategy.resultRef = new AtomicReference((Object) null);
                    previewViewImpl.streamStrategy = surfaceStrategy;
                } else {
                    previewViewImpl.streamStrategy = new TextureStrategy((PreviewViewImpl) this.delegate, previewViewImpl.helper);
                }
            }
            // Built after strategy selection because it captures the strategy chosen above; it is
            // stored in transformRef and registered for the request's transform updates on the
            // main thread.
            SurfaceProviderTransform transform = new SurfaceProviderTransform(requestDetails.getViewport(), previewViewImpl.transformConfig, previewViewImpl.streamStrategy);
            previewViewImpl.transformRef.set(transform);
            requestDetails.getTransform().addListener(previewViewImpl.getContext().getMainExecutor(), transform);
            // Hands the request to the chosen strategy; the ResultListener of kind 3 gets the
            // transform and request details.
            previewViewImpl.streamStrategy.provide(surfaceRequest, new ResultListener(this, transform, requestDetails, 3));
            // indexOfChild returns -1 only when the overlay is not yet a child, so repeated
            // surface requests add it once; adding a view that already has a parent would throw
            // IllegalStateException.
            if (previewViewImpl.indexOfChild(previewViewImpl.overlay) == -1) {
                previewViewImpl.addView(previewViewImpl.overlay);
                return;
            }
            return;
        }
        previewViewImpl.getContext().getMainExecutor().execute(new ListenerTask(23, this, surfaceRequest));
    }

    /**
     * An unattached node goes to Assertions.fail before the add into the depth-sorted set is
     * attempted.
     */
    public final void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.delegate).add(node);
    }

    /**
     * Reads one binary element of the given id and payload size. For ids 161 and 163,
     * reader.blockState drives the work: 0 means the track number is still unread, 1 means the
     * block header is next, and 2 means sample sizes and time are known. Because blockState lives
     * in the reader between calls, a later call carries on from the step it records.
     */
    public final void parseBlock(int id, int size, ExtractorInput input) throws ParserException {
        MatroskaReader reader = (MatroskaReader) this.delegate;
        VarintReader varintReader = reader.varintReader;
        SparseArray tracks = reader.tracks;
        ParsableBytes seekEntryIdBytes = reader.seekEntryIdBytes;
        ParsableBytes scratch = reader.scratch;
        if (id == 161 || id == 163) {
            // Reads the track number as an unsigned varint of at most 8 bytes and keeps its
            // length, because that many bytes of size are already used up by the header.
            if (reader.blockState == 0) {
                reader.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                reader.blockTrackNumberLength = varintReader.lastLength;
                // Resets clusterTime to the sentinel -9223372036854775807.
                reader.clusterTime = -9223372036854775807L;
                reader.blockState = 1;
                scratch.reset(0);
            }
            TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
            // An unknown track number skips the rest of the payload (size minus the track-number
            // bytes) and returns to state 0, so the next block starts fresh.
            if (track == null) {
                input.skipFully(size - reader.blockTrackNumberLength);
                reader.blockState = 0;
                return;
            }
            // getClass throws NullPointerException when the track has no output, stopping the
            // parse before any samples are read.
            track.output.getClass();
            if (reader.blockState == 1) {
                // The three header bytes are a signed 16-bit relative timecode followed by a flags
                // byte.
                reader.readScratch(input, 3);
                // Lacing is bits 1 and 2 of the flags byte, giving 0 to 3; e.g. flags 0x06 gives 3
                // and 0x02 gives 1.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    reader.blockSampleCount = 1;
                    int[] sizes = reader.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    reader.blockSampleSizes = sizes;
                    // The single sample fills the whole payload after the track number and the
                    // three header bytes, e.g. size 100 with a one-byte track number gives 96.
                    sizes[0] = size - reader.blockTrackNumberLength - 3;
                } else {
                    reader.readScratch(input, 4);
                    // The fourth byte holds the sample count minus one, so 0 means one sample and
                    // 255 means 256.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    reader.blockSampleCount = sampleCount;
                    int[] sizes = reader.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        // The sizes array is reused between blocks and only replaced when too
                        // small, at no less than double its old length.
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    reader.blockSampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int offset = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = reader.blockSampleCount - 1;
                                // Only the first count-1 sizes are coded; the loop stops at
                                // lastIndex, and the last size is found from the bytes left over.
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                reader.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int next = offset + 1;
                                    reader.readScratch(input, next);
                                    // Bytes add up until one is below 255, e.g. 255, 255, 10 gives
                                    // a size of 520 and uses three bytes; offset tracks the header
                                    // bytes read so far, starting after the first four.
                                    int value = scratch.data[offset] & 0xff;
                                    int sampleSize = reader.blockSampleSizes[sampleIndex] += value;
                                    if (value != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        offset = next;
                                        break;
                                    }
                                    offset = next;
                                }
                            }
                            // The last sample takes what remains, e.g. size 1000, a one-byte track
                            // number, offset 7 and coded sizes totalling 600 give 392.
                            reader.blockSampleSizes[lastIndex] = size - reader.blockTrackNumberLength - offset - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.create(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: sizes after the first are signed varint differences.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int offset = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = reader.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                reader.blockSampleSizes[sampleIndex] = 0;
                                int next = offset + 1;
                                reader.readScratch(input, next);
                                // A zero first byte has no marker bit set, so the varint length
                                // cannot be found.
                                if (scratch.data[offset] == 0) {
                                    throw ParserException.create(null, "No valid varint length mask found");
                                }
                                int maskIndex = 0;
                                int end;
                                long value;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L;
                                        end = next;
                                        break;
                                    }
                                    // Searches for the first set bit from the top; maskIndex, the
                                    // number of zero bits above it, is how many more bytes the
                                    // varint uses.
                                    int mask = 1 << 7 - maskIndex;
                                    if ((scratch.data[offset] & mask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    end = next + maskIndex;
                                    reader.readScratch(input, end);
                                    // Clears the marker bit from the first byte, then appends each
                                    // following byte in big-endian order.
                                    value = ~mask & (scratch.data[offset] & 0xff);
                                    for (; next < end; next++) {
                                        value = value << 8 | scratch.data[next] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Difference values are biased, and the bias is removed
                                        // here: one byte subtracts 63, so the byte 0xC1 reads raw
                                        // 65 and gives a difference of +2.
                                        value -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // The value is checked against int range before the narrowing
                                // cast, so a huge varint raises an error instead of wrapping.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.create(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) value;
                                int[] sampleSizes = reader.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // After the first sample, each decoded value is a difference
                                    // from the previous size, e.g. first size 100 followed by
                                    // difference -20 gives 80.
                                    sampleSize += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                offset = end;
                            }
                            reader.blockSampleSizes[lastIndex] = size - reader.blockTrackNumberLength - offset - totalSize;
                        }
                    } else {
                        // Fixed-size lacing splits the payload after the four header bytes evenly,
                        // e.g. size 1001 with a one-byte track number leaves 996, so five samples
                        // get 199 each and the remainder byte is dropped by integer division.
                        int totalSize = size - reader.blockTrackNumberLength - 4;
                        int count = reader.blockSampleCount;
                        Arrays.fill(sizes, 0, count, totalSize / count);
                    }
                }
                byte[] data = scratch.data;
                // data[0] is a signed byte, so shifting it keeps the sign of the 16-bit timecode,
                // e.g. bytes 0xFF 0xFE give -2.
                int high = data[0] << 8;
                int timecode = data[1] & 0xff | high;
                long clusterTimecode = reader.clusterTimecode;
                // The relative timecode is scaled and added to clusterTimecode, which
                // parseIntegerElement has already scaled.
                reader.blockTimeUs = reader.scaleTimestamp(timecode) + clusterTimecode;
                // Flag 1 is set when the track type is 2, or for id 163 when bit 0x80 of the flags
                // byte is set; id 161 on any other track type always gets 0.
                reader.blockFlags = track.trackType != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                reader.blockState = 2;
                reader.blockSampleIndex = 0;
            }
            if (id == 163) {
                while (true) {
                    int index = reader.blockSampleIndex;
                    if (index >= reader.blockSampleCount) {
                        break;
                    }
                    int written = reader.writeSampleData(input, track, reader.blockSampleSizes[index], false);
                    long blockTimeUs = reader.blockTimeUs;
                    // Each sample's time is offset from the block time by its index, e.g.
                    // defaultDuration 20000 puts the sample at index 2 forty units after
                    // blockTimeUs.
                    reader.commitSampleToOutput(track, reader.blockSampleIndex * track.defaultDuration / 1000 + blockTimeUs, reader.blockFlags, written, 0);
                    reader.blockSampleIndex++;
                }
                // After every sample is committed, the state returns to 0 so the next block header
                // is read fresh.
                reader.blockState = 0;
                return;
            }
            // For id 161, samples are written but not committed here; each size entry is replaced
            // by the count writeSampleData returns, and blockState stays at 2, which lets id 165
            // still attach additional data to this block.
            while (true) {
                int index = reader.blockSampleIndex;
                if (index >= reader.blockSampleCount) {
                    return;
                }
                int[] sizes = reader.blockSampleSizes;
                sizes[index] = reader.writeSampleData(input, track, sizes[index], true);
                reader.blockSampleIndex++;
            }
        }
        switch (id) {
            case 165:
                // Block additions apply only while a block is at state 2; in any other state the
                // method returns without reading the payload.
                if (reader.blockState == 2) {
                    TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
                    int additionId = reader.blockAdditionId;
                    ParsableBytes additionalData = reader.blockAdditionalData;
                    // The payload is kept only for addition id 4 on a track whose codec is
                    // "V_VP9"; any other combination skips it.
                    if (additionId == 4 && "V_VP9".equals(track.codecId)) {
                        additionalData.reset(size);
                        input.readFully(additionalData.data, 0, size);
                        return;
                    }
                    input.skipFully(size);
                }
                return;
            case 16877: {
                reader.checkTrackElement(id);
                TrackInfo track = reader.track;
                int fourcc = track.fourcc;
                // Only the two fourcc values tested here keep the payload in the track's config
                // bytes; any other track skips it.
                if (fourcc != 1685485123 && fourcc != 1685480259) {
                    input.skipFully(size);
                    return;
                }
                input.readFully(track.dolbyVisionConfigBytes = new byte[size], 0, size);
                return;
            }
            case 16981:
                reader.checkTrackElement(id);
                input.readFully(reader.track.sampleStrippedBytes = new byte[size], 0, size);
                return;
            case 18402: {
                // The key id is read before checkTrackElement is called and then stored as the
                // track's crypto data, with mode 1.
                byte[] encryptionKeyId = new byte[size];
                input.readFully(encryptionKeyId, 0, size);
                reader.checkTrackElement(id);
                reader.track.cryptoData = new CryptoData(1, 0, 0, encryptionKeyId);
                return;
            }
            case 21419:
                // The SeekID must fit the four-byte scratch buffer.
                if (size < 0 || size > seekEntryIdBytes.data.length) {
                    throw ParserException.create(null, "Invalid SeekID size: " + size);
                }
                // Zero-filling first and reading the bytes right-aligned lets a short ID read as a
                // smaller unsigned int, e.g. two bytes 0x12 0x34 give 0x00001234.
                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                input.readFully(seekEntryIdBytes.data, 4 - size, size);
                seekEntryIdBytes.setPosition(0);
                reader.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                return;
            case 25506:
                reader.checkTrackElement(id);
                input.readFully(reader.track.codecPrivate = new byte[size], 0, size);
                return;
            case 30322:
                reader.checkTrackElement(id);
                input.readFully(reader.track.projectionData = new byte[size], 0, size);
                return;
            default:
                // Unlike parseIntegerElement, which ignores unknown ids, this method throws for
                // any id it does not handle.
                throw ParserException.create(null, "Unexpected id: " + id);
        }
    }

    /**
     * Searches depth-first for a supported feature set. At each index it first tries including
     * that group item and then leaving it out, and it returns the first SupportedGroup found, so
     * earlier items take priority. For groups [A, B], the order tried is {A,B}, {A}, {B}, then {}
     * alone. In the worst case that means 2^n full support checks for n items.
     */
    public final GroupResult resolveFeatureGroup(Fling fling, ArrayList priorityFeatureGroup, int idx, List resolvedFeatureCombinations) {
        if (idx >= priorityFeatureGroup.size()) {
            // The base case merges the base features with the chosen items, in that order, through
            // a LinkedHashSet, so duplicates collapse and insertion order is kept.
            Set set = (Set) fling.features;
            Iterable iterable = (Iterable) resolvedFeatureCombinations;
            FloatParser.checkNotNullParameter(set, "<this>");
            FloatParser.checkNotNullParameter(iterable, "elements");
            Number elementCount;
            if (iterable instanceof Collection) {
                elementCount = ((Collection) iterable).size();
            } else {
                elementCount = null;
            }
            int expectedSize;
            // The capacity estimate is the sum of both sizes when the items form a Collection, and
            // otherwise twice the base set's size.
            if (elementCount != null) {
                expectedSize = set.size() + elementCount.intValue();
            } else {
                expectedSize = set.size() * 2;
            }
            LinkedHashSet newFeatures = new LinkedHashSet<>(CapacityUtils.mapCapacity(expectedSize));
            newFeatures.addAll((Collection) set);
            CollectionUtils.addAll(iterable, newFeatures);
            Logger.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + newFeatures + ", useCases = " + (List) fling.useCases);
            CameraInfoInternal cameraInfoInternal = (CameraInfoInternal) this.delegate;
            FeatureSet featureSet = new FeatureSet(newFeatures);
            boolean isSupportedWithCameraInfoInternal = true;
            // Each feature is checked alone first, stopping at the first unsupported one, before
            // the more costly check of the whole set.
            for (Object item : newFeatures) {
                Feature feature = (Feature) item;
                if (!feature.isSupported(cameraInfoInternal, fling)) {
                    Logger.debug("CameraInfoInternal", feature + " is not supported.");
                    isSupportedWithCameraInfoInternal = false;
                    break;
                }
            }
            if (isSupportedWithCameraInfoInternal) {
                try {
                    isSupportedWithCameraInfoInternal = CameraFeatureResolver.isSupported(cameraInfoInternal, fling, featureSet);
                } catch (IllegalArgumentException | CameraInfoException e) {
                    isSupportedWithCameraInfoInternal = false;
                    Logger.error("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
            }
            return isSupportedWithCameraInfoInternal ? new SupportedGroup(new FeatureSet(newFeatures)) : UnsupportedGroup.INSTANCE;
        }
        int i = idx + 1;
        // Both branches receive the same next index; only the include branch adds
        // priorityFeatureGroup.get(idx) to the list carried down.
        GroupResult newList = resolveFeatureGroup(fling, priorityFeatureGroup, i, ListUtils.plus((Collection) resolvedFeatureCombinations, priorityFeatureGroup.get(idx)));
        if (newList instanceof SupportedGroup) {
            return newList;
        }
        return resolveFeatureGroup(fling, priorityFeatureGroup, i, resolvedFeatureCombinations);
    }

    /**
     * Stores the unsigned integer value of the element with this id into the reader or its current
     * track. Where reader.track is written, checkTrackElement is called first; other ids only
     * validate the value and throw ParserException when it is unsupported.
     */
    public final void parseIntegerElement(int id, long value) throws ParserException {
        MatroskaReader matroskaReader = (MatroskaReader) this.delegate;
        switch (id) {
            case 131:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.trackType = (int) value;
                return;
            case 136:
                matroskaReader.checkTrackElement(id);
                // Only exactly 1 sets the flag; any other value clears it.
                matroskaReader.track.defaultFlag = value == 1;
                return;
            case 155:
                // Cluster and cue times are stored already scaled, so parseBlock can add block
                // times to them directly.
                matroskaReader.clusterTime = matroskaReader.scaleTimestamp(value);
                return;
            case 159:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.channels = (int) value;
                return;
            case 176:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.width = (int) value;
                return;
            case 179:
                matroskaReader.checkCueElement(id);
                matroskaReader.cueTimes.add(matroskaReader.scaleTimestamp(value));
                return;
            case 186:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.height = (int) value;
                return;
            case 215:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.trackNumber = (int) value;
                return;
            case 231:
                matroskaReader.clusterTimecode = matroskaReader.scaleTimestamp(value);
                return;
            case 238:
                matroskaReader.blockAdditionId = (int) value;
                return;
            case 241:
                // Only the first position is recorded; later values are ignored while cueRecorded
                // stays true.
                if (!matroskaReader.cueRecorded) {
                    matroskaReader.checkCueElement(id);
                    matroskaReader.cuePositions.add(value);
                    matroskaReader.cueRecorded = true;
                    return;
                }
                return;
            case 251:
                matroskaReader.reachedEnd = true;
                return;
            case 16871:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.fourcc = (int) value;
                return;
            case 16980:
                // The ids from here down to 20530 carry no state; each accepts one supported
                // value, except that 17029 accepts 1 or 2.
                if (value != 3) {
                    throw ParserException.create(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                if (value < 1 || value > 2) {
                    throw ParserException.create(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1) {
                    throw ParserException.create(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5) {
                    throw ParserException.create(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1) {
                    throw ParserException.create(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 20529:
                if (value != 0) {
                    throw ParserException.create(null, "ContentEncodingOrder " + value + " not supported");
                }
                return;
            case 20530:
                if (value != 1) {
                    throw ParserException.create(null, "ContentEncodingScope " + value + " not supported");
                }
                return;
            case 21420:
                // The seek position is stored relative to the segment and converted to an absolute
                // one, e.g. value 500 with segmentOffset 4000 gives 4500.
                matroskaReader.seekPosition = value + matroskaReader.segmentOffset;
                return;
            case 21432:
                int colorPrimaries = (int) value;
                matroskaReader.checkTrackElement(id);
                // Values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves
                // colorPrimaries unchanged.
                if (colorPrimaries == 0) {
                    matroskaReader.track.colorPrimaries = 0;
                    return;
                } else if (colorPrimaries == 1) {
                    matroskaReader.track.colorPrimaries = 2;
                    return;
                } else if (colorPrimaries == 3) {
                    matroskaReader.track.colorPrimaries = 1;
                    return;
                } else if (colorPrimaries == 15) {
                    matroskaReader.track.colorPrimaries = 3;
                    return;
                }
                return;
            case 21680:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.maxContentLight = (int) value;
                return;
            case 21682:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.maxFrameAverageLight = (int) value;
                return;
            case 21690:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.maxLuminance = (int) value;
                return;
            case 21930:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.forcedFlag = value == 1;
                return;
            case 21938:
                matroskaReader.checkTrackElement(id);
                TrackInfo trackInfo = matroskaReader.track;
                trackInfo.hasDisplayInfo = true;
                trackInfo.displayUnit = (int) value;
                return;
            case 21998:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.blockAdditionCount = (int) value;
                return;
            case 22186:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.samplingFrequency = value;
                return;
            case 22203:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.outputSamplingFrequency = value;
                return;
            case 25188:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.bitDepth = (int) value;
                return;
            case 30114:
                matroskaReader.matroskaDuration = value;
                return;
            case 30321:
                matroskaReader.checkTrackElement(id);
                int stereoMode = (int) value;
                // Values 0 to 3 are stored unchanged in interlaceMode; any other value leaves the
                // field as it was.
                if (stereoMode == 0) {
                    matroskaReader.track.interlaceMode = 0;
                    return;
                } else if (stereoMode != 1) {
                    if (stereoMode != 2) {
                        if (stereoMode == 3) {
                            matroskaReader.track.interlaceMode = 3;
                            return;
                        }
                        return;
                    }
                    matroskaReader.track.interlaceMode = 2;
                    return;
                } else {
                    matroskaReader.track.interlaceMode = 1;
                    return;
                }
            case 2352003:
                matroskaReader.checkTrackElement(id);
                matroskaReader.track.defaultDuration = (int) value;
                return;
            case 2807729:
                matroskaReader.timecodeScale = value;
                return;
            default:
                // These five ids are handled in a second switch; ids it does not match are
                // ignored.
                switch (id) {
                    case 21945:
                        matroskaReader.checkTrackElement(id);
                        int colorRange = (int) value;
                        // The two range values are swapped, 1 to 2 and 2 to 1; any other value
                        // leaves colorRange unchanged.
                        if (colorRange == 1) {
                            matroskaReader.track.colorRange = 2;
                            return;
                        } else if (colorRange != 2) {
                            return;
                        } else {
                            matroskaReader.track.colorRange = 1;
                            return;
                        }
                    case 21946:
                        matroskaReader.checkTrackElement(id);
                        int colorTransfer = ColorInfoPreset.mapTransfer((int) value);
                        // -1 means ColorInfoPreset has no mapping, so the stored transfer value is
                        // kept.
                        if (colorTransfer != -1) {
                            matroskaReader.track.transferCharacteristics = colorTransfer;
                            return;
                        }
                        return;
                    case 21947:
                        matroskaReader.checkTrackElement(id);
                        // hasDisplayInfo is set even when the matrix value cannot be mapped.
                        matroskaReader.track.hasDisplayInfo = true;
                        int colorSpace = ColorInfoPreset.mapMatrix((int) value);
                        if (colorSpace != -1) {
                            matroskaReader.track.matrixCoefficients = colorSpace;
                            return;
                        }
                        return;
                    case 21948:
                        matroskaReader.checkTrackElement(id);
                        matroskaReader.track.chromaSubsamplingHorz = (int) value;
                        return;
                    case 21949:
                        matroskaReader.checkTrackElement(id);
                        matroskaReader.track.chromaSubsamplingVert = (int) value;
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Passes the view, virtual id and visibility straight to the AutofillManager delegate.
     */
    public final void notifyViewVisibility(View view, int virtualId, boolean isVisible) {
        ((AutofillManager) this.delegate).notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    /**
     * Returns the set's own result, so false means the node was not in the set; the attached check
     * runs before the removal, as in addNode.
     */
    public final boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.delegate).remove(node);
    }

    /**
     * Only kind 14 prints its depth-sorted set; every other kind uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                return ((DepthSortedSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Ignores a null or empty list. The long from the first packet's zzb() is logged and also used
     * as the key into pendingResults. Removing the entry means each pending result is completed at
     * most once, and a key with no entry drops the packets. The mask is then copied into a new
     * buffer and set on the pending result's sink.
     */
    @Override
    public final void zza(List packets) {
        if (packets != null && !packets.isEmpty()) {
            long createdSize = ((zzhv) packets.get(0)).zzb();
            com.google.android.gms.internal.mlkit_vision_mediapipe.n2.i("From creating image packet to getting result packet").f(createdSize);
            ConcurrentHashMap pendingResults = ((PacketRegistry) this.delegate).pendingResults;
            ArgumentChecks.checkNotNull(pendingResults);
            PendingResult pendingResult = (PendingResult) pendingResults.remove(Long.valueOf(createdSize));
            if (pendingResult != null) {
                ResultSink encoder = pendingResult.encoder;
                try {
                    if (false) {
                        throw (PipelineException) null;
                    }
                    // The list must hold exactly one packet, checked before that packet is read.
                    ArgumentChecks.checkArgument("The output of Segmentation contains more than one packet, which is not expected.", packets.size() == 1);
                    zzhv packet = (zzhv) packets.get(0);
                    int width = zzhy.zzb(packet);
                    int height = zzhy.zza(packet);
                    // A direct buffer in native byte order with four bytes per pixel, e.g. 256 by
                    // 256 gives 262144 bytes.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
                    zzhy.zzd(packet, buffer);
                    encoder.setResult(new SegmentationMask(buffer, width, height));
                } catch (PipelineException e) {
                    // A PipelineException fails the sink instead of leaving its result unset.
                    encoder.setException(e);
                }
            }
        }
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        // Kind 23 attaches to a ChainedFuture and every other kind to a ListFuture; either way the
        // completer may be set only once, and a second call fails the state check. The returned
        // string is only a label.
        switch (this.kind) {
            case 23:
                ChainedFuture chainedFuture = (ChainedFuture) this.delegate;
                Preconditions.checkState("The result can only set once!", chainedFuture.completer == null);
                chainedFuture.completer = completer;
                return "FutureChain[" + chainedFuture + "]";
            default:
                ListFuture listFuture = (ListFuture) this.delegate;
                Preconditions.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
        }
    }

    /**
     * Sends the ServiceRequest delegate to the client's remote binder with transaction code 1 and
     * the one-way flag, passing no reply parcel. The sink gets a null result as soon as transact
     * returns, without waiting for the remote side.
     */
    @Override
    public final void accept(Object client, Object resultSink) {
        try {
            com.google.android.gms.common.internal.a_2 serviceClient = (ServiceClient) client;
            ResultSink sink = (ResultSink) resultSink;
            BaseProxy proxy = (ServiceProxy) serviceClient.q();
            ServiceRequest request = (ServiceRequest) this.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            ParcelCodec.writeParcelable(parcel, request);
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            sink.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ListenableResult apply(Object input) {
        // Runs the function right away and wraps its result in a completed future; an exception
        // from apply reaches the caller directly instead of being stored in the future.
        return Futures.immediateFuture(((Function) this.delegate).apply(input));
    }

    @Override
    public final SettableImageProxy acquireLatestImage() {
        switch (this.kind) {
            default:
                // Each acquire wraps the reader's image through wrapImage, so a null image comes
                // back as null.
                return wrapImage(((ImageReaderProxy) this.delegate).acquireLatestImage());
        }
    }

    @Override
    public final SettableImageProxy acquireNextImage() {
        switch (this.kind) {
            default:
                return wrapImage(((ImageReaderProxy) this.delegate).acquireNextImage());
        }
    }

    @Override
    public final void close() {
        ((ImageReaderProxy) this.delegate).close();
    }

    @Override
    public final void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderProxy) this.delegate).setOnImageAvailableListener(new CallbackTask(1, this, listener), executor);
    }

    @Override
    public final void clearOnImageAvailableListener() {
        ((ImageReaderProxy) this.delegate).clearOnImageAvailableListener();
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            default:
                return ((ImageReaderProxy) this.delegate).getHeight();
        }
    }

    @Override
    public final int getImageFormat() {
        switch (this.kind) {
            default:
                return ((ImageReaderProxy) this.delegate).getImageFormat();
        }
    }

    @Override
    public final int getMaxImages() {
        switch (this.kind) {
            default:
                return ((ImageReaderProxy) this.delegate).getMaxImages();
        }
    }

    @Override
    public final Surface getSurface() {
        switch (this.kind) {
            default:
                return ((ImageReaderProxy) this.delegate).getSurface();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            default:
                return ((ImageReaderProxy) this.delegate).getWidth();
        }
    }

    @Override
    public final void onBufferAcquired(Object bufferProcessor) {
        // Kind 3 is the success callback attached below and ignores its value. The default branch
        // signals end of stream on a newly acquired buffer.
        switch (this.kind) {
            case 3:
                Void v = (Void) bufferProcessor;
                return;
            default:
                InputBuffer inputBuffer = (InputBuffer) bufferProcessor;
                BufferCodec bufferCodec = (BufferCodec) this.delegate;
                // The presentation time comes from the codec's clock and is set before the
                // submitted check.
                inputBuffer.setPresentationTime(bufferCodec.clock.now());
                // A buffer that has already been submitted or canceled cannot be reused for end of
                // stream.
                if (inputBuffer.submitted.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.endOfStream = true;
                inputBuffer.submit();
                // The non-cancellation-propagating wrapper keeps a cancel of the callback's future
                // from cancelling the buffer's future. The kind 3 wrapper has this instance as its
                // delegate, so its onFailure reaches the codec and runs on the codec's callback
                // executor.
                Futures.addCallback(Futures.nonCancellationPropagating(inputBuffer.future), new TypedDelegate(3, this), bufferCodec.callbackExecutor);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable observable) {
        // Kind 3 reports submit failures: a MediaCodec.CodecException becomes error code 1 with
        // its message, and anything else code 0. The default branch reports a failure to acquire
        // the buffer as code 0.
        switch (this.kind) {
            case 3:
                Throwable th = observable;
                BufferCodec bufferCodec = (BufferCodec) ((TypedDelegate) this.delegate).delegate;
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    bufferCodec.onError(1, codecException.getMessage(), codecException);
                    return;
                }
                bufferCodec.onError(0, th.getMessage(), th);
                return;
            default:
                ((BufferCodec) this.delegate).onError(0, "Unable to acquire InputBuffer.", observable);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the throwable is thrown unchanged whether
        // or not it is checked; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
