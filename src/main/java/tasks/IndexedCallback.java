/*
 * Holds a kind and two captured objects, and when invoked resets a state flow to null and a
 * boolean state to false.
 */
package tasks;

/**
 * A callback chosen by kind. Kind 11 ends the onboarding dialog: the invite intent that opened it
 * is consumed (the activity's intent flow goes back to null) and the dialog flag is cleared.
 */
public final class IndexedCallback implements functions.Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((kotlinx.coroutines.flow.MutableStateFlow) this.first).setValue(null);
        ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
