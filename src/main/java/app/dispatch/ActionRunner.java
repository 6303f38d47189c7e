/*
 * Runs one of eight calls picked by type and always returns Unit. Each call gets the stored first
 * and second objects, the composer that arrives as the first argument, and the flags value passed
 * through b_2.x. Types 0 to 6 come from the four-argument constructor. The two shorter
 * constructors fix type 1 and type 7, and each takes its arguments in a different order.
 */
package app.dispatch;

import app.audio.ContentContainerKt;
import app.ui.ProfileDrawerKt;
import sync.f_2;
import f3.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l1.f1_2;
import l2.u0_2;
import t2.b_2;
import t2.q1;
import t2.r_2;

public final class ActionRunner implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Any type outside 0 to 6 falls to the default branch, which casts first to v1.i.
     */
    public ActionRunner(int flags, int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                u0_2 state = (u0_2) this.first;
                f_2 holder = (f_2) this.second;
                r_2 composer = (r_2) obj;
                AppLogoKt.appLogo(state, holder, composer, b_2.x(this.flags | 1));
                break;
            case 1:
                f_2 holder2 = (f_2) this.second;
                r_2 composer2 = (r_2) obj;
                // Unlike the other branches, the low bit is set on the result of b_2.x here, not
                // on flags before the call.
                int changed = b_2.x(this.flags) | 1;
                holder2.k(this.first, composer2, changed);
                break;
            case 2:
                String title = (String) this.first;
                Function0 onBack = (Function0) this.second;
                r_2 composer3 = (r_2) obj;
                ProfileDrawerKt.topBarForeground(title, onBack, composer3, b_2.x(this.flags | 1));
                break;
            case 3:
                f1_2 content = (f1_2) this.first;
                r_2 composer4 = (r_2) obj;
                int changed4 = b_2.x(this.flags | 1);
                // The stored second object is the value handed to content.a, in front of the
                // composer.
                content.a(this.second, composer4, changed4);
                break;
            case 4:
                p_2 modifier = (p_2) this.first;
                Function1 block = (Function1) this.second;
                r_2 composer5 = (r_2) obj;
                ContentContainerKt.contentContainer(b_2.x(this.flags | 1), modifier, composer5, block);
                break;
            case 5:
                q1 value = (q1) this.first;
                Function2 body = (Function2) this.second;
                r_2 composer6 = (r_2) obj;
                b_2.a(value, body, composer6, b_2.x(this.flags | 1));
                break;
            case 6:
                q1[] values = (q1[]) this.first;
                Function2 body2 = (Function2) this.second;
                r_2 composer7 = (r_2) obj;
                b_2.b(values, body2, composer7, b_2.x(this.flags | 1));
                break;
            default:
                v1.i item = (v1.i) this.first;
                r_2 composer8 = (r_2) obj;
                // In this branch flags travels as a plain argument to item.a, and b_2.x gets the
                // constant 1 instead of the flags.
                int changed8 = b_2.x(1);
                item.a(this.flags, this.second, composer8, changed8);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores holder as second and obj as first, so case 1 ends up calling holder.k(obj, composer,
     * ...).
     */
    public ActionRunner(f_2 holder, Object obj, int i) {
        this.type = 1;
        this.second = holder;
        this.first = obj;
        this.flags = i;
    }

    /**
     * Fixes type 7, which reaches the default branch of invoke.
     */
    public ActionRunner(v1.i item, int i, Object obj, int i2) {
        this.type = 7;
        this.first = item;
        this.flags = i;
        this.second = obj;
    }
}
