// Stand-in for androidx.compose.material3.internal's AnchoredDragScope.dragTo (P name r2.l_2): a(scope, newOffset) moves the state's offset.
package r2;

public final class l_2 {
    private l_2() {
    }

    public static void a(Object dragScope, float newOffset) {
        ((o_2) dragScope).i.setFloat(newOffset);
    }
}
