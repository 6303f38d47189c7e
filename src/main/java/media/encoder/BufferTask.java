/*
 * Runs on the codec's executor to complete a completer handed over by BufferFetcher. Kind 0
 * completes it with the input's current state. Every other kind acquires a codec input buffer only
 * while the input is ACTIVE, ties that acquisition to the completer, and tracks it in
 * pendingFutures until it finishes. INACTIVE and any other state fail the completer with an
 * IllegalStateException.
 */
package media.encoder;

import app.audio.ExecutorPool;

import async.ListenableResult;

import buffers.BufferState;

import concurrent.FutureChains;

import futures.FutureCompleter;

public final class BufferTask implements Runnable {
    public final int kind;
    public final FutureCompleter owner;
    public final EncoderInput input;

    public BufferTask(EncoderInput encoderInput, FutureCompleter completer, int i) {
        this.kind = i;
        this.input = encoderInput;
        this.owner = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        FutureCompleter completer = this.owner;
        EncoderInput encoderInput = this.input;
        switch (i) {
            case 0:
                completer.set(encoderInput.state);
                return;
            default:
                BufferCodec bufferCodec = encoderInput.codec;
                BufferState bufferState = encoderInput.state;
                BufferState bufferState2 = BufferState.ACTIVE;
                FutureCompleter completer2 = completer;
                if (bufferState == bufferState2) {
                    ListenableResult future = bufferCodec.acquireInputBuffer();
                    FutureChains.propagate(future, completer2);
                    // If the caller cancels, a kind-0 BufferCancelTask runs on the direct executor
                    // and cancels the acquisition, or returns a buffer that was already obtained.
                    completer2.addCancellationListener(new BufferCancelTask(encoderInput, future, 0), ExecutorPool.direct());
                    encoderInput.pendingFutures.add(future);
                    // The future stays in pendingFutures until it completes; then a kind-1
                    // BufferCancelTask removes it on the codec's executor.
                    future.addListener(new BufferCancelTask(encoderInput, future, 1), bufferCodec.executor);
                    return;
                }
                if (bufferState == BufferState.INACTIVE) {
                    completer2.setException(new IllegalStateException("BufferProvider is not active."));
                    return;
                }
                completer2.setException(new IllegalStateException("Unknown state: " + encoderInput.state));
                return;
        }
    }
}
