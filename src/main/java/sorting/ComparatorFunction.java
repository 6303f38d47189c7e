package sorting;

import app.ui2.ContactActivity;
import java.util.Comparator;

/**
 * Merged comparators, chosen by kind. Kind 8 orders the contacts screen's entries by their latest
 * activity, newest first.
 */
public final class ComparatorFunction implements Comparator<Object> {
    public final int kind;

    public ComparatorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 8:
                return Long.compare(((ContactActivity) second).lastActivity, ((ContactActivity) first).lastActivity);
            default:
                throw new IllegalStateException("ComparatorFunction kind " + this.kind);
        }
    }
}
