/*
 * Keeps the enqueue step's state while it is suspended: contact id, chain and key bytes, lock,
 * session, record, loop counters and the last result.
 */
package app.media2;

import fa.SessionRecord;

import rd.Continuation;

import se.SyncLock;

import zd.AppSession;

public final class ChainSaveContinuation extends Continuation {
    public String contactId;
    public byte[] chain;
    public SyncLock lock;
    public byte[] key;
    public AppSession session;
    public SessionRecord record;
    public int index;
    public int count;
    public long counter;
    public Object result;
    public int label;
    public final MessageSender sender;

    public ChainSaveContinuation(MessageSender messageSender, Continuation completion) {
        super(completion);
        this.sender = messageSender;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the call as a resumption while the step number stays in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        // Passes nulls and this object, so enqueue works from the fields saved here rather than
        // from fresh arguments.
        return this.sender.enqueue(null, null, this);
    }
}
