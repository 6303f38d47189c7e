/*
 * Packs the arguments for five different calls into four Object slots and unpacks them in h,
 * according to kind. Kind 0 builds a NotificationPrompt, and kind 1 handles a drag change. Kinds 2
 * and 3 call q2.t_2.b, and every other kind calls w1.u_2.a. Because each branch casts the slots to
 * its own types, a MultiLambda must be built with arguments that match its kind.
 */
package app.ui2;

import app.content.ItemContent;
import java.util.ArrayList;

public final class MultiLambda implements cf.e_2 {
    /**
     * The first constructor always sets 4, and the default branch handles that value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor stores its arguments in slot order, which is the layout the default branch
     * reads.
     */
    public MultiLambda(cf.a_2 onClick, f3.p_2 modifier, w1.c0_2 state, v1.n_2 layout, int changed) {
        this.kind = 4;
        this.first = onClick;
        this.second = modifier;
        this.third = state;
        this.fourth = layout;
    }

    /**
     * Arguments are stored out of order: obj goes to third, obj2 to first, obj3 to fourth and obj4
     * to second. Each branch of h reads the slots back by this mapping.
     */
    public MultiLambda(Object obj, Object obj2, Object obj3, kotlin.Function obj4, int kind) {
        this.kind = kind;
        this.third = obj;
        this.first = obj2;
        this.fourth = obj3;
        this.second = obj4;
    }

    /**
     * Uses the same slot mapping as the constructor above, but obj4 may be any Object.
     */
    public MultiLambda(Object obj, Object obj2, Object obj3, Object obj4, int changed, int kind) {
        this.kind = kind;
        this.third = obj;
        this.first = obj2;
        this.fourth = obj3;
        this.second = obj4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit result;
        switch (this.kind) {
            case 0:
                ArrayList items = (ArrayList) this.third;
                cf.a_2 onAskUser = (cf.a_2) this.first;
                cf.a_2 onNotNow = (cf.a_2) this.fourth;
                f3.p_2 modifier = (f3.p_2) this.second;
                t2.r_2 composer = (t2.r_2) obj;
                ((Integer) obj2).intValue();
                // The flag given to NotificationPrompt is always t2.b_2.x(1) and does not come
                // from a captured value.
                int changed = t2.b_2.x(1);
                ScreenActionsKt.NotificationPrompt(items, onAskUser, onNotNow, modifier, composer, changed);
                result = pe.y_2.a;
                break;
            case 1:
                kotlin.jvm.internal.Ref.BooleanRef enabled = (kotlin.jvm.internal.Ref.BooleanRef) this.third;
                r0.h_2 density = (r0.h_2) this.first;
                kotlin.jvm.internal.Ref.FloatRef dragOffset = (kotlin.jvm.internal.Ref.FloatRef) this.fourth;
                cf.c_2 onDrag = (cf.c_2) this.second;
                x3.r_2 change = (x3.r_2) obj;
                float floatValue = ((Float) obj2).floatValue();
                df.j_2.e(change, "change");
                // When enabled.element is false, the change is left alone and onDrag is not called.
                if (enabled.element) {
                    // change.a() and the density call both come before the offset update, so
                    // onDrag runs after both have been called.
                    change.a();
                    density.b(change.b, change.c);
                    // The accumulated offset never goes below zero
                    float newOffset = dragOffset.element + floatValue;
                    // Worked example: an offset of 10 plus a delta of -15 gives -5, which is
                    // clamped to 0, and onDrag then receives 0.
                    float min = newOffset < 0.0f ? 0.0f : newOffset;
                    dragOffset.element = min;
                    onDrag.b(Float.valueOf(min));
                }
                return pe.y_2.a;
            case 2:
                q2.e_2 sheet = (q2.e_2) this.third;
                q2.s2_2 sheetState = (q2.s2_2) this.first;
                Palette state = (Palette) this.fourth;
                b3.f_2 content = (b3.f_2) this.second;
                t2.r_2 composer2 = (t2.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when O returns true for bit 0 and for the test that the low
                // two bits are not 2. For example, intValue 3 gives 3 & 3 = 3. When O returns
                // false, R is called.
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    q2.t_2.b(sheet, null, sheetState, b3.k_2.d(-1368272843, new ItemContent(7, state, content), composer2), composer2, 3456);
                } else {
                    composer2.R();
                }
                return pe.y_2.a;
            case 3:
                q2.e_2 sheet2 = (q2.e_2) this.third;
                q2.l1_2 sheetStyle = (q2.l1_2) this.first;
                q2.s2_2 sheetState2 = (q2.s2_2) this.fourth;
                b3.f_2 content2 = (b3.f_2) this.second;
                t2.r_2 composer3 = (t2.r_2) obj;
                ((Integer) obj2).intValue();
                // The flag is always t2.b_2.x(3457), whatever value is passed in.
                int changed2 = t2.b_2.x(3457);
                q2.t_2.b(sheet2, sheetStyle, sheetState2, content2, composer3, changed2);
                result = pe.y_2.a;
                break;
            // Handles kind 4 from the first constructor and any value other than 0 to 3.
            default:
                cf.a_2 save = (cf.a_2) this.first;
                f3.p_2 modifier2 = (f3.p_2) this.second;
                w1.c0_2 hidden = (w1.c0_2) this.third;
                v1.n_2 limits = (v1.n_2) this.fourth;
                t2.r_2 composer4 = (t2.r_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = t2.b_2.x(1);
                w1.u_2.a(save, modifier2, hidden, limits, composer4, changed3);
                result = pe.y_2.a;
                break;
        }
        return result;
    }
}
