// Stand-in for an R8-merged Function0 class in package a2 (P name a2.l_2): app click actions over two captured values.
// 12 = "Send again": a confirm haptic on the view, then the resend callback; 13 = the contact row's search action: opens the
// search (isSearching = true); 16 = a reaction tap: onReact(emoji). No other kind is built by a first-commit file.
package a2;

@SuppressWarnings("unchecked")
public final class l_2 implements cf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 12:
                app.ui2.ScreenActionsKt.performConfirmHaptic((android.view.View) first);
                ((kotlin.jvm.functions.Function0) second).invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                ((androidx.compose.runtime.MutableState) second).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 16:
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds other than 12, 13 and 16 throw in this stub, whereas the merged class it
                // imitates runs every kind it was built with.
                throw new IllegalStateException("a2.l_2 kind " + kind);
        }
    }
}
