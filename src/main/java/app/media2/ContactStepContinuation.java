/*
 * Saves the profile-sending step's name, pending sender and step count. On resume it re-enters
 * sendProfile with this object, keeping the step number under the newly set top bit.
 */
package app.media2;

import rd.Continuation;

public final class ContactStepContinuation extends Continuation {
    public String name;
    public MessageSender pendingSender;
    public int step;
    public Object result;
    public int label;
    public final MessageSender sender;

    public ContactStepContinuation(MessageSender messageSender, Continuation completion) {
        super(completion);
        this.sender = messageSender;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sender.sendProfile(null, this);
    }
}
