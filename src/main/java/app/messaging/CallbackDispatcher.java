/*
 * A stateless callback whose behaviour is fixed by an integer kind at construction: it maps
 * values, null-checks arguments, logs a failure or marks a listener. The two extra constructors
 * only fix the kind, to 15 and 23.
 */
package app.messaging;

import app.messaging.a_2;
import app.messaging.r_2;

import android.util.Log;

import e4.t1_2;

import g7.a0_2;
import g7.y0;
import g7.y_2;

import hc.o0_2;
import hc.t_2;

import java.io.IOException;

import r6.c1_2;

public final class CallbackDispatcher implements u6.o_2, u6.p_2, fc.f_2, o.a_2, gc.d_2, u6.h_2 {
    /**
     * Selects the branch in apply_2 and b. Any value not listed in a switch falls to that switch's
     * default branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher(a_2 event, g7.t_2 source, y_2 data, IOException error, boolean flag) {
        this.kind = 15;
    }

    public CallbackDispatcher(t1_2 source) {
        this.kind = 23;
    }


    /**
     * getClass on the field forces a NullPointerException when the y0's b is null. Apart from
     * that, nothing happens.
     */
    @Override
    public final void accept(Object o) {
        ((y0) o).b.getClass();
    }

    @Override
    public final Object apply_2(Object o) {
        // Kind 24 returns the input, kind 25 its simple class name, and kind 26 a list built with
        // a nested dispatcher. Any other kind, 28 included, returns the c field of a c1_2, so a
        // mismatched input throws ClassCastException.
        switch (kind) {
            case 24:
                return o;
            case 25:
                n7.n_2 item = (n7.n_2) o;
                item.getClass();
                return item.getClass().getSimpleName();
            case 26:
                // The nested dispatcher has kind 28, which lands in default and extracts c from
                // each c1_2 handed to it.
                return o0_2.o(t_2.u(((a0_2) o).g().b, new CallbackDispatcher(28)));
            default:
                return ((c1_2) o).c;
        }
    }

    /**
     * The exception is only logged as a warning; it is neither retried nor rethrown.
     */
    @Override
    public final void z(Exception exc) {
        Log.w("tidepool", "no push token", exc);
    }

    @Override
    public final void b(Object obj) {
        // Every branch null-checks the listener through getClass. Only kind 15, the kind the
        // exception-carrying constructor sets, also changes state by setting w to 1.
        switch (kind) {
            case 0:
                ((r_2) obj).getClass();
                return;
            case 1:
                ((r_2) obj).getClass();
                return;
            case 2:
                ((r_2) obj).getClass();
                return;
            case 3:
                ((r_2) obj).getClass();
                return;
            case 4:
                ((r_2) obj).getClass();
                return;
            case 6:
                ((r_2) obj).getClass();
                return;
            case 7:
                ((r_2) obj).getClass();
                return;
            case 8:
                ((r_2) obj).getClass();
                return;
            case 9:
                ((r_2) obj).getClass();
                return;
            case 10:
                ((r_2) obj).getClass();
                return;
            case 11:
                ((r_2) obj).getClass();
                return;
            case 12:
                ((r_2) obj).getClass();
                return;
            case 13:
                ((r_2) obj).getClass();
                return;
            case 14:
                ((r_2) obj).getClass();
                return;
            case 15:
                ((r_2) obj).getClass();
                ((r_2) obj).w = 1;
                return;
            case 16:
                ((r_2) obj).getClass();
                return;
            case 17:
                ((r_2) obj).getClass();
                return;
            default:
                ((r_2) obj).getClass();
        }
    }

    /**
     * The body is empty, so calls have no effect.
     */
    @Override
    public final void g(Object obj, r6.q_2 flags) {
    }
}
