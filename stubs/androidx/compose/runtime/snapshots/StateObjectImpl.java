// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl: the base of state objects; here (no snapshots) it keeps the scopes that read it and invalidates them on a write.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.LinkedHashSet;

public abstract class StateObjectImpl {
    private final Readers readers = new Readers();

    protected final void recordRead() {
        readers.read();
    }

    protected final void recordWrite() {
        readers.write();
    }

    /** Set while snapshotFlow runs its block on this thread: told once about the next write to anything read. */
    public static final ThreadLocal<Runnable> READ_OBSERVER = new ThreadLocal<>();

    /** The restart scopes (and snapshotFlow observers) that read a state object. */
    public static final class Readers {
        private final LinkedHashSet<RecomposeScopeImpl> scopes = new LinkedHashSet<>();
        private final LinkedHashSet<Runnable> observers = new LinkedHashSet<>();

        public void read() {
            Runnable observer = READ_OBSERVER.get();
            if (observer != null) {
                synchronized (scopes) {
                    observers.add(observer);
                }
            }
            Composer c = Composer.current();
            RecomposeScopeImpl scope = c == null ? null : c.getRecomposeScope();
            if (scope == null) return;
            synchronized (scopes) {
                scopes.add(scope);
            }
        }

        /**
         * A write invalidates its readers at once and forgets them, so a scope hears of the next
         * write only if it reads again. Compose reports such writes when the snapshot applies.
         */
        public void write() {
            RecomposeScopeImpl[] copy;
            Runnable[] notify;
            synchronized (scopes) {
                copy = scopes.toArray(new RecomposeScopeImpl[0]);
                notify = observers.toArray(new Runnable[0]);
                scopes.clear();
                observers.clear();
            }
            for (RecomposeScopeImpl s : copy) s.invalidate();
            for (Runnable r : notify) r.run();
        }
    }
}
