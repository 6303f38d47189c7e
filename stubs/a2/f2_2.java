// Stand-in for an R8-merged Function1 class in package a2 (P name a2.f2_2). Kinds 6, 7 and 8 are the app's name fields'
// onValueChange: they write the new text into the captured state. No other kind is built by a first-commit file.
package a2;

public final class f2_2 implements cf.c_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public f2_2(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object text) {
        switch (kind) {
            case 6:
            case 7:
            case 8:
                state.setValue(text);
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds other than 6, 7 and 8 throw here, whereas the merged class handles each of
                // its kinds.
                throw new IllegalStateException("a2.f2_2 kind " + kind);
        }
    }
}
