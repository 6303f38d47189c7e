// Stand-in for androidx.compose.runtime.Composition + Recomposer: composes content into a root LayoutNode, reruns invalidated scopes, runs effects on the UI thread.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Composition {
    private static final ConcurrentLinkedQueue<Runnable> QUEUE = new ConcurrentLinkedQueue<>();
    private static final ArrayList<Composition> LIVE = new ArrayList<>();
    private static final UiDispatcher DISPATCHER = new UiDispatcher();

    final LayoutNode root;
    final Composer.Group rootGroup = new Composer.Group(0, null, true);
    final Composer composer;
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    PersistentCompositionLocalMap rootLocals = PersistentCompositionLocalMap.EMPTY;
    Function2 content;
    int pass;
    private boolean scheduled;
    private volatile boolean composing;
    private boolean disposed;

    public Composition(LayoutNode root) {
        this.root = root;
        this.rootGroup.node = root;
        this.composer = new ComposerImpl(this);
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    /** Composes content (a (Composer, Integer) -> Unit) into a new root node, with the given locals provided. */
    public static Composition compose(Function2 content, ProvidedValue... values) {
        LayoutNode root = new LayoutNode();
        root.setKind("Root");
        Composition c = new Composition(root);
        c.setContent(content, values);
        return c;
    }

    public LayoutNode getRoot() {
        return root;
    }

    public void setContent(Function2 content, ProvidedValue... values) {
        this.rootLocals = PersistentCompositionLocalMap.EMPTY.plus(values);
        this.content = content instanceof androidx.compose.runtime.internal.ComposableLambdaImpl
                ? content : new b3.f_2(-1, true, content);
        composeAll();
    }

    private void composeAll() {
        Composer previous = Composer.CURRENT.get();
        Composer.CURRENT.set(composer);
        composing = true;
        try {
            pass++;
            composer.frames.clear();
            Composer.Frame f = new Composer.Frame(rootGroup, false, rootLocals, false);
            composer.frames.add(f);
            composer.compoundKeyHash = 0;
            if (content != null) {
                composer.startGroup(100);
                content.invoke(composer, 1);
                composer.endGroup();
            }
            composer.end();
            composer.frames.clear();
        } finally {
            composing = false;
            Composer.CURRENT.set(previous);
        }
        applyChanges();
        recompose();
    }

    /** Reruns every invalidated scope, parents first, until nothing is invalid. */
    public void recompose() {
        if (composing || disposed) return;
        // Stops after 100 rounds, so scopes invalidated again in the last round stay in invalid
        // for a later recompose or flush.
        for (int round = 0; round < 100; round++) {
            ArrayList<RecomposeScope> batch;
            synchronized (invalid) {
                scheduled = false;
                if (invalid.isEmpty()) return;
                batch = new ArrayList<>(invalid);
                invalid.clear();
            }
            batch.sort(Comparator.comparingInt(s -> s.group == null ? 0 : s.group.depth()));
            Composer previous = Composer.CURRENT.get();
            Composer.CURRENT.set(composer);
            composing = true;
            try {
                pass++;
                for (RecomposeScope s : batch) {
                    if (s.invalid && !s.released) composer.recomposeScope(s);
                }
            } finally {
                composing = false;
                composer.frames.clear();
                Composer.CURRENT.set(previous);
            }
            applyChanges();
        }
    }

    private void applyChanges() {
        ArrayList<RememberObserver> forgetting = new ArrayList<>(composer.forgetting);
        ArrayList<RememberObserver> remembering = new ArrayList<>(composer.remembering);
        ArrayList<Function0> effects = new ArrayList<>(composer.sideEffects);
        composer.forgetting.clear();
        composer.remembering.clear();
        composer.sideEffects.clear();
        // Forgets run in recording order, whereas Compose dispatches them in reverse; an observer
        // both forgotten and remembered in one pass gets neither call.
        for (RememberObserver o : forgetting) {
            if (!remembering.remove(o)) o.onForgotten();
        }
        for (RememberObserver o : remembering) o.onRemembered();
        for (Function0 e : effects) e.invoke();
    }

    void invalidate(RecomposeScope scope) {
        synchronized (invalid) {
            invalid.add(scope);
            if (scheduled || composing) return;
            scheduled = true;
        }
        post(this::recompose);
    }

    public void dispose() {
        if (disposed) return;
        composer.dispose(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        applyChanges();
        disposed = true;
        job.cancel((java.util.concurrent.CancellationException) null);
        synchronized (LIVE) {
            LIVE.remove(this);
        }
    }

    CoroutineContext effectContext() {
        return job.plus(DISPATCHER);
    }

    /** Runs r on the UI thread: the Android main Looper if there is one, else a queue drained by flush(). */
    public static void post(Runnable r) {
        // A Throwable from getMainLooper, or a null looper, sends the work to QUEUE instead.
        android.os.Looper main = null;
        try {
            main = android.os.Looper.getMainLooper();
        } catch (Throwable ignored) {
        }
        if (main != null) {
            new android.os.Handler(main).post(r);
        } else {
            QUEUE.add(r);
        }
    }

    /** Runs queued UI work and pending recompositions on the calling thread until idle. */
    public static void flush() {
        // Capped at 100000 steps, so work that keeps re-queuing itself ends the call instead of
        // hanging it.
        for (int i = 0; i < 100000; i++) {
            Runnable r = QUEUE.poll();
            if (r != null) {
                r.run();
                continue;
            }
            boolean any = false;
            ArrayList<Composition> live;
            synchronized (LIVE) {
                live = new ArrayList<>(LIVE);
            }
            for (Composition c : live) {
                boolean pending;
                synchronized (c.invalid) {
                    pending = !c.invalid.isEmpty();
                }
                if (pending) {
                    any = true;
                    c.recompose();
                }
            }
            if (!any && QUEUE.isEmpty()) return;
        }
    }

    // Every coroutine dispatch goes through post, so effect coroutines resume via the main Looper
    // or QUEUE, never inline.
    static final class UiDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            post(block);
        }
    }
}
