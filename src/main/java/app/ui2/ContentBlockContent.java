/*
 * Holds the arguments of one ScreenActionsKt.ConnectScreen call so that h can repeat it with a
 * composer it is given. The incoming changed value is only cast to Integer, which throws if it is
 * null or another type.
 */
package app.ui2;

import app.actions.MessageSyncer;

public final class ContentBlockContent implements cf.e_2 {
    public final MessageSyncer viewModel;
    public final String title;
    public final boolean expanded;
    public final cf.c_2 onAction;
    public final cf.a_2 onLongPress;
    public final cf.c_2 height;
    public final int changed;
    public final int defaults;

    public ContentBlockContent(MessageSyncer viewModel, String str, boolean z, cf.c_2 function, cf.a_2 action, cf.c_2 lambda, int changed, int defaults) {
        this.viewModel = viewModel;
        this.title = str;
        this.expanded = z;
        this.onAction = function;
        this.onLongPress = action;
        this.height = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        t2.r_2 composer2 = (t2.r_2) composer;
        ((Integer) changed).getClass();
        // The stored changed value is ORed with 1 before it goes into t2.b_2.x, so bit 0 of the
        // input is set; for example 6 becomes 7 and 7 stays 7.
        int updatedFlags = t2.b_2.x(this.changed | 1);
        // defaults is passed as stored, without the bit-0 adjustment applied to changed.
        ScreenActionsKt.ConnectScreen(this.viewModel, this.title, this.expanded, this.onAction, this.onLongPress, this.height, composer2, updatedFlags, this.defaults);
        return pe.y_2.a;
    }
}
