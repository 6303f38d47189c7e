// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (P name l4.v_2): a named key; a(receiver, value) sets it.
package l4;

public class v_2 {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }

    /** setValue(receiver, value). */
    public final void a(k_2 receiver, Object value) {
        receiver.i(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
