/*
 * Holds only the result and label for the sendReaction step. Resume stores the result, flags the
 * label and re-enters sendReaction with this object.
 */
package app.media2;

import rd.Continuation;

public final class MediaStepContinuation extends Continuation {
    public Object result;
    public int label;
    public final MessageSender sender;

    public MediaStepContinuation(MessageSender messageSender, Continuation completion) {
        super(completion);
        this.sender = messageSender;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sender.sendReaction(null, null, null, 0L, this);
    }
}
