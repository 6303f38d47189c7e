/*
 * Stops a BufferCodec at a requested time by branching on CaptureStateUtil.indexOf of its state.
 * Indices 0, 3 and 7 are left unchanged. Indices 1 and 2 move the codec to state 4, close its
 * timeRange at the chosen stop time, and then either finish the stop at once or set stopRequested
 * and schedule a kind-3 CodecTask after 1000 ms. Indices 4 and 5 return the codec to state 1.
 * Indices 6 and 8 throw "Encoder is released", and any other index throws an unknown-state error.
 */
package media.encoder;

import android.util.Range;

import java.util.concurrent.TimeUnit;

import app.audio.ExecutorPool;
import app.dispatch3.CaptureStateUtil;

import states.StateNames;

import util.Logger;
import util.TimeFormat;

public final class StopEncoderTask implements Runnable {
    public final BufferCodec owner;
    public final long startTime;
    public final long stopTime;

    public StopEncoderTask(BufferCodec bufferCodec, long j, long j2) {
        this.owner = bufferCodec;
        this.startTime = j;
        this.stopTime = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BufferCodec bufferCodec = this.owner;
        String str = bufferCodec.tag;
        int stateIndex = CaptureStateUtil.indexOf(bufferCodec.state);
        if (stateIndex == 0 || stateIndex == 3 || stateIndex == 7) {
            return;
        }
        if (stateIndex == 1 || stateIndex == 2) {
            // The raw state is saved before setState(4) because the immediate-finish check below
            // depends on the previous value.
            int i = bufferCodec.state;
            bufferCodec.setState(4);
            Range range = bufferCodec.timeRange;
            Long l = (Long) range.getLower();
            long longValue = l.longValue();
            // A lower bound of Long.MAX_VALUE means no start has been recorded, so there is
            // nothing to stop from.
            if (longValue == Long.MAX_VALUE) {
                throw new AssertionError("There should be a \"start\" before \"stop\"");
            }
            long j = this.startTime;
            long j2 = this.stopTime;
            // A startTime of -1 keeps stopTime. Otherwise startTime is used unless it is below the
            // range start. For example, with a start of 1000 and a stopTime of 1500, a startTime
            // of 800 logs a warning and stops at 1500, while a startTime of 1200 stops at 1200.
            if (j != -1) {
                if (j < longValue) {
                    Logger.warn(str, "The expected stop time is less than the start time. Use current time as stop time.");
                } else {
                    j2 = j;
                }
            }
            if (j2 < longValue) {
                throw new AssertionError("The start time should be before the stop time.");
            }
            bufferCodec.timeRange = Range.create(l, Long.valueOf(j2));
            Logger.debug(str, "Stop on ".concat(TimeFormat.format(j2)));
            // The stop finishes at once only if the previous raw state was 3 and a pendingBuffer
            // exists. Otherwise the request is flagged, and the scheduled CodecTask, kept in
            // stopTimeout, acts after 1000 ms.
            if (i == 3 && bufferCodec.pendingBuffer != null) {
                bufferCodec.finishStop();
                return;
            }
            bufferCodec.stopRequested = true;
            bufferCodec.stopTimeout = ExecutorPool.scheduler().schedule(new CodecTask(bufferCodec, 3), 1000L, TimeUnit.MILLISECONDS);
            return;
        }
        if (stateIndex == 4 || stateIndex == 5) {
            bufferCodec.setState(1);
            return;
        }
        if (stateIndex != 6 && stateIndex != 8) {
            throw new IllegalStateException("Unknown state: ".concat(StateNames.describe(bufferCodec.state)));
        }
        throw new IllegalStateException("Encoder is released");
    }
}
