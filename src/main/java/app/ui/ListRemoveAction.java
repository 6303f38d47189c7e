package app.ui;

import java.util.List;

/**
 * Merged no-argument lambdas over a list and one element, chosen by kind. Kind 10 closes a route
 * of the main screen: it removes the route's holder from the back stack (the B copy is
 * ActionDispatcher kind 6).
 */
public final class ListRemoveAction implements cf.a_2 {
    public final int kind;
    public final Object list;
    public final Object item;

    public ListRemoveAction(int kind, Object list, Object item) {
        this.kind = kind;
        this.list = list;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 10:
                ((List) this.list).remove(this.item);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
