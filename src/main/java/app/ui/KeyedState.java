/*
 * Pairs a keyed item with a state built from 0.0f.
 */
package app.ui;

public final class KeyedState {
    public final KeyedItem key;
    public final l1.c_2 state;

    public KeyedState(KeyedItem contact) {
        this.key = contact;
        this.state = l1.d_2.a(0.0f);
    }
}
