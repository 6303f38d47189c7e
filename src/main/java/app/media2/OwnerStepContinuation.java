/*
 * Holds the result and label for the upload's finish step. Resume records the result, sets the
 * label's top bit and calls finish again with this object.
 */
package app.media2;

import rd.Continuation;

public final class OwnerStepContinuation extends Continuation {
    public Object result;
    public int label;
    public final LiveUpload upload;

    public OwnerStepContinuation(LiveUpload liveUpload, Continuation completion) {
        super(completion);
        this.upload = liveUpload;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.upload.finish(this);
    }
}
