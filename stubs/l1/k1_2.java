// Stand-in for an R8-merged Function0 class in package l1 (P name l1.k1_2). Kinds 5 and 6 are the app's rememberSaveable
// initialisers of the name fields: a mutable state holding "". No other kind is built by a first-commit file.
package l1;

public final class k1_2 implements cf.a_2 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 5:
            case 6:
                return new androidx.compose.runtime.SnapshotMutableStateImpl("");
            default:
                throw new IllegalStateException("l1.k1_2 kind " + kind);
        }
    }
}
