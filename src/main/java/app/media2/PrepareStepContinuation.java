/*
 * Result-and-label holder for the sendSeenReceipt step. On resume it saves the value, flags the
 * label's sign bit and re-enters sendSeenReceipt, passing nulls and itself.
 */
package app.media2;

import rd.Continuation;

public final class PrepareStepContinuation extends Continuation {
    public Object result;
    public int label;
    public final MessageSender sender;

    public PrepareStepContinuation(MessageSender messageSender, Continuation completion) {
        super(completion);
        this.sender = messageSender;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sender.sendSeenReceipt(null, null, this);
    }
}
