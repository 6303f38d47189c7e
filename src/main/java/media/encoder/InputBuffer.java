/*
 * Wraps one MediaCodec input slot, chosen by index, and exposes its ByteBuffer for filling and a
 * termination future that completes once the slot is handed back. The submitted flag makes submit
 * and cancel one-shot and mutually exclusive: the first call queues the slot and completes the
 * completer, and later calls return false. Presentation time and endOfStream must be set before
 * submit, because setPresentationTimeUs throws once the buffer is submitted or cancelled.
 */
package media.encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.audio.FutureFactory;

import futures.FutureCompleter;
import futures.ResultFuture;

import util.Checks;

public final class InputBuffer {
    public final ByteBuffer byteBuffer;
    public final FutureCompleter completer;
    public final ResultFuture terminationFuture;
    public final MediaCodec mediaCodec;
    public final AtomicBoolean submitted;
    public long presentationTimeUs;
    public boolean endOfStream;
    public final int bufferIndex;
    public final BufferCodec codec;

    public InputBuffer(BufferCodec bufferCodec, MediaCodec mediaCodec, int i) {
        this.codec = bufferCodec;
        this.submitted = new AtomicBoolean(false);
        this.presentationTimeUs = 0L;
        this.endOfStream = false;
        mediaCodec.getClass();
        this.mediaCodec = mediaCodec;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        this.bufferIndex = i;
        this.byteBuffer = mediaCodec.getInputBuffer(i);
        AtomicReference atomicReference = new AtomicReference();
        // The GestureHandler puts the future's completer into atomicReference while the future is
        // created. It is read back at once, and getClass makes construction fail with
        // NullPointerException if nothing was stored.
        this.terminationFuture = FutureFactory.create(new GestureHandler(atomicReference, 4));
        FutureCompleter completer = (FutureCompleter) atomicReference.get();
        completer.getClass();
        this.completer = completer;
    }

    /**
     * Returns the slot to the codec empty: zero offset, size, time and flags. Unlike submit, it
     * returns true even when queueing throws; in that case the termination future fails with that
     * exception.
     */
    public final boolean cancel() {
        FutureCompleter completer = this.completer;
        if (this.submitted.getAndSet(true)) {
            return false;
        }
        try {
            this.mediaCodec.queueInputBuffer(this.bufferIndex, 0, 0, 0L, 0);
            completer.set(null);
            return true;
        } catch (IllegalStateException e) {
            completer.setException(e);
            return true;
        }
    }

    public final void setPresentationTimeUs(long j) {
        // Unless the codec passes timestamps through, the value is adjusted first, and the
        // non-negative check applies to the adjusted value.
        if (!this.codec.passThroughTimestamps) {
            j = this.codec.adjustTimestamp(j);
        }
        if (this.submitted.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        Checks.checkArgument(j >= 0);
        this.presentationTimeUs = j;
    }

    public final boolean submit() {
        FutureCompleter completer = this.completer;
        ByteBuffer byteBuffer = this.byteBuffer;
        if (this.submitted.getAndSet(true)) {
            return false;
        }
        try {
            // Offset and size are taken from the buffer's position and limit. Flag 4 is
            // MediaCodec.BUFFER_FLAG_END_OF_STREAM, set only when endOfStream is true.
            this.mediaCodec.queueInputBuffer(this.bufferIndex, byteBuffer.position(), byteBuffer.limit(), this.presentationTimeUs, this.endOfStream ? 4 : 0);
            completer.set(null);
            return true;
        } catch (IllegalStateException e) {
            completer.setException(e);
            return false;
        }
    }
}
