/*
 * Works over one captured t2.x0_2 holder, either writing the argument into it or reading the
 * AppState it holds to look up a message by id. The kind decides both the action and the result:
 * writers return pe.y_2.a, lookups return what findMessage returns.
 */
package app.ui;

import co.syvara.kindred.data.AppState;

/**
 * Merged one-argument state setters, chosen by kind. Both kinds store the argument: kind 5 is the
 * contacts list's onSelect, which opens the contact sheet for that contact; kind 4 is the contact
 * sheet's name field onValueChange. Kinds 10 and 11 are the film sheet's message lookups over the
 * app state holder (ContactCardContent: 10 for the film body, 11 for the held frame): they take a
 * message id and return the message in the current state, or null (the B copy is StateSetter
 * kinds 10 and 11).
 */
public final class StateFunction implements cf.c_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateFunction(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 4:
            case 5:
                // The argument is stored as it comes, null included.
                this.state.setValue(value);
                return pe.y_2.a;
            case 10:
            case 11:
                // The holder is read at call time, so a lookup sees the latest state; it must hold
                // an AppState, and the argument must be a String id.
                return ((AppState) this.state.getValue()).findMessage((String) value);
            default:
                throw new IllegalStateException("StateFunction kind " + this.kind);
        }
    }
}
