/*
 * Disposable-effect callback: b registers a lifecycle observer that pauses the player and returns
 * a disposer that unregisters that same observer.
 */
package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * The film player's lifecycle effect (kind 8): playback pauses when the screen's lifecycle is
 * paused; the observer is removed when the effect is disposed.
 */
public final class LifecycleHook implements cf.c_2 {
    public final int kind;
    public final Lifecycle lifecycle;
    public final app.ui2.PlayerController player;

    public LifecycleHook(int kind, Lifecycle lifecycle, app.ui2.PlayerController player) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.player = player;
    }

    @Override
    public final Object b(Object scope) {
        app.ui2.PlayerController player = this.player;
        LifecycleEventObserver observer = (source, event) -> {
            // Only ON_PAUSE acts, and not after the player has been released, so a pause arriving
            // after release touches nothing.
            if (event == Lifecycle.Event.ON_PAUSE && !player.released) {
                player.player.checkThread();
                player.player.setPlayWhenReady(1, false);
            }
        };
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(observer);
        // Both closures capture the local observer, so the disposer removes exactly the instance
        // added above.
        return (t2.g0_2) () -> lifecycle.removeObserver(observer);
    }
}
