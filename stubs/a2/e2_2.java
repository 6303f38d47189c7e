// Stand-in for an R8-merged Function1 class in package a2 (P name a2.e2_2). Kind 16 is the group sheet's callback over the
// navigation list and its current route: given a conversation id it replaces the route by that conversation's (as
// SwitchedFunction kind 16 does). No other kind is built by a first-commit file.
package a2;

public final class e2_2 implements cf.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public e2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b(Object id) {
        switch (kind) {
            case 16:
                d3.u_2 nav = (d3.u_2) first;
                nav.remove(second);
                app.ui2.CallUiHelpers.replaceEntryByKey(nav, new app.ui2.ConversationKey((String) id, null));
                return kotlin.Unit.INSTANCE;
            default:
                // Other kinds throw in this stub, whereas the merged class runs every kind it is
                // built with.
                throw new IllegalStateException("a2.e2_2 kind " + kind);
        }
    }
}
