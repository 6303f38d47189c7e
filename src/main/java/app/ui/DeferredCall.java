/*
 * Each kind of this two-argument callback makes one call to a composable-style function, passing
 * the captured objects, the composer given as the first argument, and a flags value computed from
 * intArg. flagsArg is never read. Every kind returns Unit, so the object serves only for its side
 * effect when it is invoked again with a composer.
 */
package app.ui;

import app.ui2.WindowDefaults;

import vb.rb_2;

/* Recomposition lambda bodies, picked by kind. */
public final class DeferredCall implements cf.e_2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    /**
     * General constructor, with the kind chosen by the caller. The casts in h expect firstArg and
     * secondArg in the order listed for each kind.
     */
    public DeferredCall(int intArg, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                {
                    l2.t0_2 manager = (l2.t0_2) firstArg;
                    b3.f_2 content = (b3.f_2) secondArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    // Most kinds pass t2.b_2.x(intArg | 1). Kind 1 instead applies the OR to the
                    // result, t2.b_2.x(intArg) | 1, and the default kind passes t2.b_2.x(1).
                    a2.i1_2.b(manager, content, composer, t2.b_2.x(intArg | 1));
                    break;
                }
            case 1:
                {
                    b3.f_2 content = (b3.f_2) secondArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    int flags = t2.b_2.x(intArg) | 1;
                    // Here firstArg is the argument handed to content, not the receiver.
                    content.k(firstArg, composer, flags);
                    break;
                }
            case 2:
                {
                    l1.h1_2 item = (l1.h1_2) firstArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    int flags = t2.b_2.x(intArg | 1);
                    item.a(secondArg, composer, flags);
                    break;
                }
            case 3:
                {
                    String label = (String) firstArg;
                    cf.a_2 onClick = (cf.a_2) secondArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    WindowDefaults.ActionButton(label, onClick, composer, t2.b_2.x(intArg | 1));
                    break;
                }
            case 4:
                {
                    f3.p_2 modifier = (f3.p_2) firstArg;
                    cf.c_2 factory = (cf.c_2) secondArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    // The argument order differs here: flags come first, then factory, modifier
                    // and composer.
                    rb_2.a(t2.b_2.x(intArg | 1), factory, modifier, composer);
                    break;
                }
            case 5:
                {
                    de.b_2 value = (de.b_2) firstArg;
                    cf.e_2 content = (cf.e_2) secondArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    t2.b_2.a(value, content, composer, t2.b_2.x(intArg | 1));
                    break;
                }
            case 6:
                {
                    de.b_2[] values = (de.b_2[]) firstArg;
                    cf.e_2 content = (cf.e_2) secondArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    t2.b_2.b(values, content, composer, t2.b_2.x(intArg | 1));
                    break;
                }
            default:
                {
                    v1.i provider = (v1.i) firstArg;
                    t2.r_2 composer = (t2.r_2) composerArg;
                    int flags = t2.b_2.x(1);
                    // intArg is passed as the index here, and the flags are built from the
                    // constant 1 rather than from intArg.
                    provider.a(intArg, secondArg, composer, flags);
                    break;
                }
        }
        return pe.y_2.a;
    }

    /**
     * Puts content in secondArg and the argument in firstArg, the order case 1 reads them back in.
     */
    public DeferredCall(b3.f_2 content, Object argument, int intArg) {
        this.kind = 1;
        this.secondArg = content;
        this.firstArg = argument;
        this.intArg = intArg;
    }

    /**
     * The last parameter is never stored. The index goes into intArg, and case 7 passes it
     * straight to provider.a.
     */
    public DeferredCall(v1.i provider, int index, Object key, int unused) {
        this.kind = 7;
        this.firstArg = provider;
        this.intArg = index;
        this.secondArg = key;
    }
}
