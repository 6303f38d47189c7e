/*
 * Wraps a no-argument callback: running the wrapper runs it and always returns Unit, whatever the
 * callback returned. kind does not change the behaviour.
 */
package app.ui;

/**
 * The film sheet's onSent (kind 1): once a recording is sent, the sheet closes.
 */
public final class ActionWrapper implements cf.a_2 {
    public final cf.a_2 action;
    public final int kind;

    public ActionWrapper(cf.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.action.a();
        return kotlin.Unit.INSTANCE;
    }
}
