/*
 * Keeps the syncContact step's state: contact id, lock, deferred value, two iterators, a message
 * status, force flag, loop index and count, and a timestamp. On resume it records the result,
 * flags the label's top bit and re-enters syncContact with null, false and itself.
 */
package app.media2;

import app.state.MessageStatus;

import he.DeferredValue;

import rd.Continuation;

import se.SyncLock;

import java.util.Iterator;

public final class SendQueueContinuation extends Continuation {
    public String contactId;
    public SyncLock lock;
    public DeferredValue deferred;
    public Iterator iterator;
    public Iterator pendingIterator;
    public MessageStatus status;
    public boolean force;
    public int index;
    public int count;
    public long timestamp;
    public Object result;
    public int label;
    public final MessageSync sync;

    public SendQueueContinuation(MessageSync syncService, Continuation completion) {
        super(completion);
        this.sync = syncService;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.syncContact(null, false, this);
    }
}
