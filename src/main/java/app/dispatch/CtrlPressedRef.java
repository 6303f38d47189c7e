/*
 * Describes a reference to the Ctrl-pressed check on ModifierKeys. The static block creates one
 * instance with no receiver, and reading defaultKind forces that block to run first.
 */
package app.dispatch;

import intrinsics.MethodReference;
import intrinsics.NoReceiver;
import keyinput.ModifierKeys;

public final class CtrlPressedRef extends MethodReference {
    public static final int defaultKind;

    static {
        defaultKind = 0;
        new CtrlPressedRef(NoReceiver.INSTANCE, ModifierKeys.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedRef(Object owner, Class ownerClass, String name, String sig, int flags) {
        super(owner, ownerClass, name, sig, flags);
    }
}
