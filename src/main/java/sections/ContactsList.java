package sections;

import app.ui2.ScreenActionsKt;

/**
 * Restart lambda chosen by kind. Kind 6 is sectionHeader(title, content).
 */
public final class ContactsList implements cf.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ContactsList(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        switch (this.kind) {
            case 6:
                ScreenActionsKt.sectionHeader((String) this.first, (b3.f_2) this.second, (t2.r_2) composer, t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            default:
                throw new IllegalStateException("ContactsList kind " + this.kind);
        }
    }
}
