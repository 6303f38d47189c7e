// Stand-in for androidx.compose.ui.semantics.AccessibilityAction (P name l4.a_2): label a and action b.
package l4;

/**
 * Has no equals or hashCode, so two actions with the same label and action are unequal here,
 * unlike Compose's AccessibilityAction, which compares both.
 */
public final class a_2 {
    public final String a;
    /** The action (a kotlin function returning Boolean). */
    public final Object b;

    public a_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + a + ", action=" + b + ")";
    }
}
