/*
 * Holds the loop state for RepeatRunner.run: attempt, retries, index, size, step, block and
 * holder. It keeps no owner reference, so resume calls the static run with zero, null and itself
 * after flagging the label.
 */
package app.media2;

import app.audio.RepeatRunner;

import pd.Completion;

import rd.Continuation;

import yd.ComposeFunction1;

import zd.ValueHolder;

public final class ContinuationWithLabels extends Continuation {
    public int attempt;
    public int retries;
    public int index;
    public int size;
    public int step;
    public ComposeFunction1 block;
    public ValueHolder holder;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RepeatRunner.run(0, null, this);
    }

    public ContinuationWithLabels(Completion completion) {
        super(completion);
    }
}
