/*
 * Consumer whose every kind does the same thing: cast the argument to Envelope, call getClass on
 * it, and return. Its only observable effects are exceptions: ClassCastException for a
 * non-Envelope value and NullPointerException for null.
 */
package app.messaging;

import u6.o_2;

public final class ResetHandler implements o_2 {
    /**
     * Stored but has no effect on behaviour, because cases 0 to 28 and the default run identical
     * bodies.
     */
    public final int kind;

    public ResetHandler(int i) {
        this.kind = i;
    }

    /**
     * Returns nothing and changes no state for any kind; the Envelope's contents are never read.
     */
    @Override
    public final void b(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a wrong type fails here for every kind, while a null
        // passes the cast.
        Envelope envelope = (Envelope) obj;
        switch (i) {
            case 0:
                // getClass dereferences envelope, turning a null argument into a
                // NullPointerException; the returned class is discarded.
                envelope.getClass();
                return;
            case 1:
                envelope.getClass();
                return;
            case 2:
                envelope.getClass();
                return;
            case 3:
                envelope.getClass();
                return;
            case 4:
                envelope.getClass();
                return;
            case 5:
                envelope.getClass();
                return;
            case 6:
                envelope.getClass();
                return;
            case 7:
                envelope.getClass();
                return;
            case 8:
                envelope.getClass();
                return;
            case 9:
                envelope.getClass();
                return;
            case 10:
                envelope.getClass();
                return;
            case 11:
                envelope.getClass();
                return;
            case 12:
                envelope.getClass();
                return;
            case 13:
                envelope.getClass();
                return;
            case 14:
                envelope.getClass();
                return;
            case 15:
                envelope.getClass();
                return;
            case 16:
                envelope.getClass();
                return;
            case 17:
                envelope.getClass();
                return;
            case 18:
                envelope.getClass();
                return;
            case 19:
                envelope.getClass();
                return;
            case 20:
                envelope.getClass();
                return;
            case 21:
                envelope.getClass();
                return;
            case 22:
                envelope.getClass();
                return;
            case 23:
                envelope.getClass();
                return;
            case 24:
                envelope.getClass();
                return;
            case 25:
                envelope.getClass();
                return;
            case 26:
                envelope.getClass();
                return;
            case 27:
                envelope.getClass();
                return;
            case 28:
                envelope.getClass();
                return;
            // Kinds outside 0..28, negatives included, land here and behave exactly like the
            // numbered cases.
            default:
                envelope.getClass();
                return;
        }
    }
}
