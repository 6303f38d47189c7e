/*
 * One Comparator serving four orderings chosen by mode, with source holding what each needs. Mode
 * 0 ranks contacts by their latest activity in an AppState. Modes 1 and 2 wrap another comparator
 * and break its ties. The remaining mode ranks Rational ratios by closeness to a target ratio.
 * Mode 1 is what the single-argument constructor builds.
 */
package app.actions;

import android.util.Rational;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import d4.i0_2;

import java.util.Comparator;

import xb.d7_2;

public final class ContactComparator implements Comparator {
    public final int mode;
    public final Object source;

    public ContactComparator(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Contact right = (Contact) obj2;
                AppState state = (AppState) this.source;
                // A contact's time is the createdAt of the message qe.m_2.B picks from its
                // messages, or the contact's own createdAt when that pick is null, so a contact
                // with no messages still gets a time.
                Message rightLast = (Message) qe.m_2.B(state.getMessagesForContact(right.id));
                Long rightTime = rightLast != null ? rightLast.createdAt : right.createdAt;
                Contact left = (Contact) obj;
                Message leftLast = (Message) qe.m_2.B(state.getMessagesForContact(left.id));
                return d7_2.a(rightTime, leftLast != null ? leftLast.createdAt : left.createdAt);
            }
            case 1: {
                Comparator comparator = (Comparator) this.source;
                int iCompare = comparator.compare(obj, obj2);
                if (iCompare != 0) {
                    return iCompare;
                }
                // Only a tie from the wrapped comparator falls through to comparing the c fields
                // with i0_2.N0.
                return i0_2.N0.compare(((l4.n_2) obj).c, ((l4.n_2) obj2).c);
            }
            case 2: {
                int iCompare = ((ContactComparator) this.source).compare(obj, obj2);
                // A tie from the wrapped ContactComparator falls back to the g fields, boxed as
                // Integers.
                return iCompare == 0 ? d7_2.a(Integer.valueOf(((l4.n_2) obj).g), Integer.valueOf(((l4.n_2) obj2).g))
                        : iCompare;
            }
            default: {
                Rational first = (Rational) obj;
                Rational second = (Rational) obj2;
                Rational targetRatio = (Rational) this.source;
                float firstValue = first.floatValue();
                float targetValue = targetRatio.floatValue();
                // Closeness is the smaller value over the larger, at most 1 for positive ratios.
                // Second is compared against first, so the closer ratio sorts earlier: with target
                // 16/9, a 16/9 ratio scores 1.0 and 4/3 scores 0.75, so 16/9 comes first.
                float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                float secondValue = second.floatValue();
                float targetValue2 = targetRatio.floatValue();
                return Float.compare(secondValue > targetValue2 ? targetValue2 / secondValue : secondValue / targetValue2, firstCloseness);
            }
        }
    }

    public ContactComparator(Comparator comparator) {
        this.mode = 1;
        this.source = comparator;
    }
}
