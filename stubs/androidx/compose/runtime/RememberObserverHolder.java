// Stand-in for androidx.compose.runtime.RememberObserverHolder: the slot wrapper of a remembered RememberObserver.
package androidx.compose.runtime;

public class RememberObserverHolder {
    public final RememberObserver wrapped;

    public RememberObserverHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
