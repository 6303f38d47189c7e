/*
 * Picks one of two orderings by id on every compare call, so a wrong id fails only when the first
 * pair is compared. Id 8 swaps its arguments to sort in descending order: lastActivity 5 against 9
 * gives Long.compare(9, 5) = 1, which puts 9 first.
 */
package comparators;

import app.ui2.ContactActivity;
import co.syvara.kindred.data.Message;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Comparators chosen by id. 3: messages by createdAt, oldest first. 8: the contacts screen's entries by their latest activity, newest first. */
public final class KeyComparator implements Comparator {
    public final int id;

    public KeyComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.id) {
            case 3:
                // compareValues places a null createdAt before any non-null value.
                return ComparisonsKt.compareValues(((Message) a).createdAt, ((Message) b).createdAt);
            case 8:
                return Long.compare(((ContactActivity) b).lastActivity, ((ContactActivity) a).lastActivity);
            default:
                throw new IllegalStateException("no comparator " + this.id);
        }
    }
}
