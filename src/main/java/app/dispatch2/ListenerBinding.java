/*
 * Pairs a state source and an executor with a weakly held network type listener, so the binding
 * does not keep the listener reachable; the type-0 dispatch reads the source and the listener.
 */
package app.dispatch2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ListenerBinding {

    public final StateSource source;

    public final WeakReference listenerRef;

    public final Executor executor;

    public ListenerBinding(StateSource source, bandwidth.NetworkTypeListener listener, Executor executor) {
        this.source = source;
        listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
