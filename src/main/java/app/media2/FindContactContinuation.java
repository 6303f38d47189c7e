/*
 * Carries syncAllContacts' state across suspension: the force flag, the contact iterator and the
 * current contact. Resume stores the result, flags the label and re-enters syncAllContacts with
 * false and this object.
 */
package app.media2;

import co.syvara.kindred.data.Contact;

import rd.Continuation;

import java.util.Iterator;

public final class FindContactContinuation extends Continuation {
    public boolean force;
    public Iterator iterator;
    public Contact contact;
    public Object result;
    public int label;
    public final MessageSync sync;

    public FindContactContinuation(MessageSync syncService, Continuation completion) {
        super(completion);
        this.sync = syncService;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.syncAllContacts(false, this);
    }
}
