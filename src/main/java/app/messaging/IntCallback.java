/*
 * Delivers a fixed int either as a function result or to a target chosen by mode. Mode 0 records
 * it on an r_2 listener, mode 1 passes it to g of a t0_2, and any other mode passes it to t.
 */
package app.messaging;

import app.messaging.a_2;
import app.messaging.r_2;

import r6.t0_2;
import r6.u0_2;

public final class IntCallback implements u6.o_2, gc.d_2 {
    public final int value;

    public final int mode;

    /**
     * The parameter order is value first, then mode.
     */
    public IntCallback(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public IntCallback(a_2 event, int value, u0_2 target, u0_2 other) {
        this.mode = 0;
        this.value = value;
    }

    @Override
    public final Object apply_2(Object obj) {
        return value;
    }

    @Override
    public final void b(Object target) {
        switch (mode) {
            case 0:
                r_2 listener = (r_2) target;
                listener.getClass();
                int i = value;
                // A value of 1 also raises v, which is never cleared here.
                if (i == 1) {
                    listener.v = true;
                }
                listener.l = i;
                return;
            case 1:
                ((t0_2) target).g(value);
                return;
            default:
                ((t0_2) target).t(value);
        }
    }
}
