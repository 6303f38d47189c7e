/*
 * Resumes AppGraph.refreshContact after a suspension, keeping id, contact and contacts as saved
 * values; n stores the result, sets the sign bit of flags and calls refreshContact with null and
 * this object.
 */
package app.actions;

import co.syvara.kindred.data.Contact;

import java.util.List;

public final class ContactContinuation extends ve.c_2 {
    public String id;
    public Contact contact;
    public List contacts;
    public Object result;
    public int flags;
    public final AppGraph owner;

    public ContactContinuation(AppGraph graph, ve.c_2 continuation) {
        super(continuation);
        this.owner = graph;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refreshContact(null, this);
    }
}
