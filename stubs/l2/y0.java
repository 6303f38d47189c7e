// Stand-in for an R8-merged Function1 class in package l2 (P name l2.y0). Kinds 1 and 2 are app callbacks that ignore their
// argument (the receiver, e.g. a KeyboardActionScope) and run the captured action. No other kind is built by a first-commit file.
package l2;

public final class y0 implements cf.c_2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public y0(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object b(Object receiver) {
        switch (kind) {
            case 1:
            case 2:
                action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("l2.y0 kind " + kind);
        }
    }
}
