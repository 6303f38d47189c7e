/*
 * Measures the loudness of a media file's first audio track and turns that measurement into a
 * playback gain. measureLoudness runs a MediaExtractor and MediaCodec decode loop and feeds the
 * decoded samples, read as shorts, to a LoudnessAccumulator built from the decoder's output
 * format. It returns null when the file has no audio track or anything fails. toGain maps that
 * result, including null, to a gain between -12 and 12.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import thumbs.LoudnessAccumulator;
import kotlin.collections.IntIterator;
import he.TextKt;
import ld.ResultKt;
import t7.RangesKt;
import zd.Intrinsics;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Iterator;

public abstract class LoudnessKt {
    // Gain needed to bring the measured level to the target, limited to +/-12
    public static float toGain(Double measured) {
        // A missing measurement gives 0 gain.
        if (measured == null) {
            return 0.0f;
        }
        double target = -16.0d;
        // Levels below -60 give 0 gain. -60 itself is not excluded and goes on to the clamp.
        if (measured.doubleValue() < -60.0d) {
            return 0.0f;
        }
        // Examples: -23 gives 7, -10 gives -6, and -40 would give 24, which is clamped to 12.
        return (float) RangesKt.coerceIn(target - measured.doubleValue(), -12.0d, 12.0d);
    }

    // Decodes the first audio track and feeds its PCM samples to the accumulator
    public static Double measureLoudness(File file) {
        File file2 = file;
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(file.getPath());
            int index = -1;
            // Tracks are checked in index order, and the first whose mime starts with "audio/"
            // wins. Tracks with no mime are passed over.
            Iterator it = RangesKt.intRange(0, extractor.getTrackCount()).iterator();
            while (true) {
                boolean z = false;
                if (it.hasNext()) {
                    int i = ((IntIterator) it).next();
                    String mime = extractor.getTrackFormat(i).getString("mime");
                    if (mime != null) {
                        z = TextKt.startsWith(mime, "audio/", (boolean) z);
                    }
                    if (z) {
                        index = i;
                        break;
                    }
                } else {
                    break;
                }
            }
            int index2 = index;
            if (index2 < 0) {
                return null;
            }
            // Selecting the track before decoding makes readSampleData return only that track's
            // samples.
            MediaFormat format = extractor.getTrackFormat(index2);
            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
            extractor.selectTrack(index2);
            String mime2 = format.getString("mime");
            Intrinsics.checkNotNull(mime2);
            codec = MediaCodec.createDecoderByType(mime2);
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo bufInfo = new MediaCodec.BufferInfo();
            LoudnessAccumulator acc = null;
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    // Both dequeue timeouts are 10000 microseconds. A negative index means no
                    // buffer was free, and the loop tries again on its next pass.
                    int inputIndex = codec.dequeueInputBuffer(10000);
                    if (inputIndex >= 0) {
                        ByteBuffer buf = codec.getInputBuffer(inputIndex);
                        Intrinsics.checkNotNull(buf);
                        int size = extractor.readSampleData(buf, 0);
                        // A negative size marks the end of the data. An empty buffer with the
                        // end-of-stream flag 4 is queued, and no more input is read.
                        if (size < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0, 4);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = codec.dequeueOutputBuffer(bufInfo, 10000);
                if (outputIndex >= 0) {
                    // The accumulator is built once, from the decoder's output format at the first
                    // output buffer, so its sample rate and channel count describe the decoded
                    // audio.
                    if (acc == null) {
                        MediaFormat outFmt = codec.getOutputFormat();
                        Intrinsics.checkNotNullExpressionValue(outFmt, "getOutputFormat(...)");
                        acc = new LoudnessAccumulator(outFmt.getInteger("sample-rate"), outFmt.getInteger("channel-count"));
                    }
                    ByteBuffer outBuf = codec.getOutputBuffer(outputIndex);
                    Intrinsics.checkNotNull(outBuf);
                    ShortBuffer shorts = outBuf.order(ByteOrder.nativeOrder()).asShortBuffer();
                    // Samples are read as native-order shorts: bufInfo.size 4096 bytes yields 2048
                    // samples. The buffer is released right after copying.
                    short[] samples = new short[(bufInfo.size / 2)];
                    shorts.get(samples);
                    acc.addSamples(samples);
                    codec.releaseOutputBuffer(outputIndex, false);
                    // Only an output buffer carrying the end-of-stream flag ends the loop and
                    // returns the accumulated loudness. Negative output indices are skipped.
                    if ((bufInfo.flags & 4) != 0) {
                        return acc.loudness();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during setup or decoding is logged with the file name and reported as
            // null.
            Log.w("kindred", "couldn't measure " + file2.getName(), e);
            return null;
        } finally {
            // stop and release are each guarded, so a failure in one still lets the other and
            // extractor.release run. The caught throwables are not rethrown.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Throwable t3) {
                    ResultKt.createFailure(t3);
                }
            }
            if (codec != null) {
                try {
                    codec.release();
                } catch (Throwable t4) {
                    ResultKt.createFailure(t4);
                }
            }
            extractor.release();
        }
    }
}
