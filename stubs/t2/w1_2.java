// Stand-in for androidx.compose.runtime.RememberObserverHolder under its P name t2.w1_2; the holder objects the composer makes are these.
package t2;

public final class w1_2 extends androidx.compose.runtime.RememberObserverHolder {
    public w1_2(androidx.compose.runtime.RememberObserver wrapped) {
        super(wrapped);
    }
}
