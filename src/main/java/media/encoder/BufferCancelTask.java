/*
 * Runs one of two follow-up actions for a future that acquires an encoder input buffer, chosen by
 * kind. Kind 0 handles cancellation of the caller's future: it tries to cancel the acquisition,
 * and if that future has already finished it cancels the buffer it produced so the codec gets the
 * slot back. Any other kind removes the future from the input's pendingFutures once it has
 * completed.
 */
package media.encoder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import async.ListenableResult;

import util.Checks;
import util.Logger;

public final class BufferCancelTask implements Runnable {
    public final int kind;
    public final ListenableResult owner;
    public final EncoderInput input;

    public BufferCancelTask(EncoderInput encoderInput, ListenableResult listenableResult, int i) {
        this.kind = i;
        this.input = encoderInput;
        this.owner = listenableResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ListenableResult listenableResult = this.owner;
        EncoderInput encoderInput = this.input;
        switch (i) {
            case 0:
                encoderInput.getClass();
                ListenableResult listenableResult2 = listenableResult;
                // cancel(true) returns false only when the future can no longer be cancelled, and
                // checkState requires that it is done, so the get() below returns at once instead
                // of blocking.
                if (!listenableResult2.cancel(true)) {
                    boolean isDone = listenableResult2.isDone();
                    Throwable th = null;
                    Checks.checkState(null, isDone);
                    try {
                        ((InputBuffer) listenableResult2.get()).cancel();
                        return;
                    } catch (InterruptedException | CancellationException | ExecutionException e) {
                        th = e;
                    }
                    // A failed, interrupted or cancelled acquisition yields no buffer to give
                    // back, so the error is only logged under the codec's tag.
                    Logger.warn(encoderInput.codec.tag, "Unable to cancel the input buffer: " + th);
                    return;
                }
                return;
            default:
                encoderInput.pendingFutures.remove(listenableResult);
                return;
        }
    }
}
