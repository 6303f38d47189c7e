/*
 * Two-argument callback whose behaviour is chosen by caseIndex, with the four captured objects
 * cast to different types in each case. Case 0 accumulates a drag distance, cases 1 and 2 call
 * q2.t_2.b with captured content, and any other index calls w1.t_2.a. The first constructor takes
 * the index as its sixth argument and does not store its fifth. The second constructor takes the
 * index as its fifth argument.
 */
package app.ui;

public final class MultiActionHandler implements yd.e_2 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    public MultiActionHandler(Object obj, Object obj2, Object obj3, ld.e_2 function, int i) {
        this.caseIndex = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = function;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                zd.q_2 enabledRef = (zd.q_2) this.arg0;
                r0.h_2 tracker = (r0.h_2) this.arg1;
                zd.r_2 dragTotal = (zd.r_2) this.arg2;
                yd.c_2 onDrag = (yd.c_2) this.arg3;
                x3.r_2 change = (x3.r_2) p1;
                float delta = ((Float) p2).floatValue();
                zd.j_2.e(change, "change");
                // Nothing happens while enabledRef.U is false, so disabled drags neither change
                // dragTotal nor call onDrag.
                if (enabledRef.U) {
                    change.a();
                    tracker.b(change.b, change.c);
                    // Accumulated drag distance never goes below zero
                    float f = dragTotal.U + delta;
                    // For example, a total of 10 with delta -25 stores 0, and a later delta of +5
                    // then gives 5 rather than -10.
                    if (f < 0.0f) {
                        f = 0.0f;
                    }
                    dragTotal.U = f;
                    // onDrag receives the clamped running total, not the single delta.
                    onDrag.b(Float.valueOf(f));
                }
                return ld.y_2.a;
            }
            case 1: {
                q2.e_2 host = (q2.e_2) this.arg0;
                q2.s2_2 hostState = (q2.s2_2) this.arg1;
                Palette strings = (Palette) this.arg2;
                b3.f_2 content = (b3.f_2) this.arg3;
                t2.r_2 composer = (t2.r_2) p1;
                int intValue = ((Integer) p2).intValue();
                // O receives bit 0 of intValue and whether the low two bits differ from 2; for
                // intValue 2 that second argument is false. When O returns false, R() is called
                // and nothing is emitted.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // strings and content are wrapped by b3.k_2.d under a fixed key and passed as
                    // the fourth argument. The second argument is null here, where case 2 passes
                    // layout.
                    q2.t_2.b(host, null, hostState, b3.k_2.d(-1368272843, new f2.k_2(5, strings, content), composer), composer, 3456);
                } else {
                    composer.R();
                }
                return ld.y_2.a;
            }
            case 2: {
                q2.e_2 host = (q2.e_2) this.arg0;
                q2.l1_2 layout = (q2.l1_2) this.arg1;
                q2.s2_2 hostState = (q2.s2_2) this.arg2;
                b3.f_2 content = (b3.f_2) this.arg3;
                t2.r_2 composer = (t2.r_2) p1;
                ((Integer) p2).intValue();
                // Unlike case 1, the flags are fixed: 3457 goes through t2.b_2.x rather than being
                // derived from p2.
                q2.t_2.b(host, layout, hostState, content, composer, t2.b_2.x(3457));
                break;
            }
            default: {
                yd.a_2 action = (yd.a_2) this.arg0;
                f3.p_2 modifier = (f3.p_2) this.arg1;
                w1.b0_2 placement = (w1.b0_2) this.arg2;
                v1.n_2 keyHandler = (v1.n_2) this.arg3;
                t2.r_2 composer = (t2.r_2) p1;
                ((Integer) p2).intValue();
                // The flag word is likewise fixed, as t2.b_2.x(1), and p2 is ignored.
                w1.t_2.a(action, modifier, placement, keyHandler, composer, t2.b_2.x(1));
                break;
            }
        }
        return ld.y_2.a;
    }
}
