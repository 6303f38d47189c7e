/*
 * Implements several one-argument functions in one class: the kind given at construction picks
 * which body runs on every call of b. Kinds 1, 2 and 9 ignore their argument and return pe.y_2.a.
 * Kind 5 sets one property on the argument cast to l4.k_2. Kinds 6 and 7 return the argument
 * unchanged, and kind 8 builds a ContentTransform from two transitions. Any other kind fails only
 * when b is called, not when the object is made.
 */
package storage;

/**
 * Merged no-capture one-argument lambdas, chosen by kind.
 */
public final class FunctionDispatcher implements cf.c_2 {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 1:
                // RecordingComponents.backdrop's Canvas draw block (value is the DrawScope). Its
                // body is not in the tree, so it draws nothing.
                return pe.y_2.a;
            case 2:
            case 9:
                // PlayerController's default onChange (2) and ConnectScreen's default onInvite (9):
                // each ignores its argument.
                return pe.y_2.a;
            case 5:
                // ContactsScreen title semantics: marks "Kindred" as a heading.
                ((l4.k_2) value).i(l4.s_2.Heading, pe.y_2.a);
                return pe.y_2.a;
            case 6:
                // ContactsScreen notification prompt, slide in: starts its full height below.
                return value;
            case 7:
                // ContactsScreen notification prompt, slide out: ends its full height below.
                return value;
            case 8:
                // OnboardingDialog transitionSpec: the new step fades in over 420 ms as the old
                // one fades out over 260 ms.
                return new androidx.compose.animation.ContentTransform(k1.i0_2.b(l1.d_2.n(420, 2, app.ui2.Curves.standardEasing), 2),
                        k1.i0_2.c(l1.d_2.n(260, 6, null), 2));
            // For example, a FunctionDispatcher made with kind 3 fails here with "unknown kind 3".
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
