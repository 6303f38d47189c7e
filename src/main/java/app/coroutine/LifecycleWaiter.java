/*
 * Packs four two-argument suspend lambdas into one class, with kind choosing the body. h builds a
 * fresh instance of the same kind through k, then runs its n with the unit value. n first passes
 * its input to pe.a_2.e. Kind 0 then yields unit, kinds 1 and 2 return the result of calling a
 * with STARTED on a lifecycle field chain, and kind 3 returns the calling thread's Choreographer.
 */
package app.coroutine;

import android.view.Choreographer;

public final class LifecycleWaiter extends ve.i implements cf.e_2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    /**
     * obj is ignored; the new instance keeps this kind and arity 2, so each run gets its own
     * instance.
     */
    @Override
    public final te.c_2 k(Object obj, te.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new LifecycleWaiter(2, continuation, 0);
            case 1:
                return new LifecycleWaiter(2, continuation, 1);
            case 2:
                return new LifecycleWaiter(2, continuation, 2);
            default:
                return new LifecycleWaiter(2, continuation, 3);
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 discards what n returns and always answers unit; the other kinds hand n's
                // result straight back.
                LifecycleWaiter waiter = (LifecycleWaiter) k((sf.i) obj, (te.c_2) obj2);
                pe.y_2 unit = pe.y_2.a;
                waiter.n(unit);
                return unit;
            case 1:
                return ((LifecycleWaiter) k((pf.y_2) obj, (te.c_2) obj2)).n(pe.y_2.a);
            case 2:
                return ((LifecycleWaiter) k((pf.y_2) obj, (te.c_2) obj2)).n(pe.y_2.a);
            default:
                return ((LifecycleWaiter) k((pf.y_2) obj, (te.c_2) obj2)).n(pe.y_2.a);
        }
    }

    @Override
    public final Object n(Object obj) {
        androidx.lifecycle.o_2 state = androidx.lifecycle.o_2.STARTED;
        switch (this.kind) {
            case 0:
                pe.a_2.e(obj);
                return pe.y_2.a;
            case 1:
                pe.a_2.e(obj);
                androidx.lifecycle.g0_2 lifecycleHolder = androidx.lifecycle.g0_2.c0;
                return androidx.lifecycle.g0_2.c0.a0.c.a(state);
            case 2:
                pe.a_2.e(obj);
                androidx.lifecycle.g0_2 lifecycleHolder2 = androidx.lifecycle.g0_2.c0;
                return androidx.lifecycle.g0_2.c0.a0.c.a(state);
            default:
                pe.a_2.e(obj);
                // Choreographer.getInstance is per thread and throws if the current thread has no
                // Looper.
                return Choreographer.getInstance();
        }
    }

    public LifecycleWaiter(int i, te.c_2 continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }
}
