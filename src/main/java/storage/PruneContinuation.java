/*
 * Saves the state of AppTaskHandler.processVideoTranscodes across suspensions. Its fields hold
 * that function's working values, such as files, an iterator, a lock, a message and counters.
 * invokeSuspend stores the value it was resumed with and sets the sign bit of resumeState. It then
 * calls processVideoTranscodes again with this object.
 */
package storage;

import co.syvara.kindred.data.Message;

import java.io.File;
import java.util.Iterator;

import app.sync2.AppTaskHandler;

import coroutines.Continuation;

import sync.MutexHandle;

public final class PruneContinuation extends Continuation {
    public int count;
    public File inputFile;
    public int index;
    public Iterator iterator;
    public MutexHandle lock;
    public File outputFile;
    public final AppTaskHandler owner;
    public Object result;
    public int resumeState;
    public Message message;

    public PruneContinuation(AppTaskHandler appTaskHandler, Continuation continuation) {
        super(continuation);
        this.owner = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: a resumeState of 2 becomes 0x80000002, and the lower bits
        // stay as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.processVideoTranscodes(this);
    }
}
