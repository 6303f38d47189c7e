// P naming of a merged androidx.activity lambda class (kind, owner); kind 2 is the saved-state provider of a SavedStateHandle.
package c;

public final class h_2 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
