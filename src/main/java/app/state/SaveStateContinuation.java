/*
 * Holds one suspended call to storage.runCapture across a suspension: when resumed, invokeSuspend
 * records the result, sets the top bit of resultFlags and hands itself back to runCapture, whose
 * return value becomes the resume result.
 */
package app.state;

import app.dispatch3.Executor2;

import co.syvara.kindred.data.AppState;

import coroutines.Continuation;

import functions.Callback;

import suspend.ContinuationImpl;

import sync.StateHolder;

public final class SaveStateContinuation extends ContinuationImpl {
    public Callback callback;
    public int label;
    public Object result;
    public int resultFlags;
    public AppState state;
    public StateHolder stateHolder;
    public final Executor2 storage;

    public SaveStateContinuation(Executor2 storage, Continuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.storage.runCapture(null, this);
    }
}
