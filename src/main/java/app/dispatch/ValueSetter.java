/*
 * Setter over one captured state; invoke and a run the same switch, so one object serves as both a
 * send callback and a plain action.
 */
package app.dispatch;

/**
 * The film screen's setters over one state, by kind: 6 runs the latest onSent the state holds
 * (the recorder's after-send callback), 16 clears the picked index (picker dismissed), 17 clears
 * the capturing flag (the recording finished).
 */
public final class ValueSetter implements app.ui.SendCallback, functions.Action {
    public final t2.x0_2 state;
    public final int kind;

    public ValueSetter(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The state must hold a Function0 at call time; the latest one is read now, not when
            // the setter was built.
            case 6:
                ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
                break;
            case 16:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
