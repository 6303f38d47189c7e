/*
 * Provides the body for futures built around an EncoderInput. attach hands the completer to a
 * BufferTask on the codec's executor and returns a label for the future. Kind 0 completes it with
 * the input's current state; every other kind acquires an input buffer.
 */
package media.encoder;

import futures.FutureCompleter;
import futures.FutureResolver;

public final class BufferFetcher implements FutureResolver {
    public final int kind;
    public final EncoderInput owner;

    public BufferFetcher(EncoderInput encoderInput, int i) {
        this.kind = i;
        this.owner = encoderInput;
    }

    @Override
    public final Object attach(FutureCompleter completer) {
        int i = this.kind;
        EncoderInput encoderInput = this.owner;
        switch (i) {
            case 0:
                encoderInput.codec.executor.execute(new BufferTask(encoderInput, completer, 0));
                return "fetchData";
            default:
                encoderInput.codec.executor.execute(new BufferTask(encoderInput, completer, 1));
                return "acquireBuffer";
        }
    }
}
