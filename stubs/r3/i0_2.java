// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (P name r3.i0_2): a = DefaultFillType (PathFillType.NonZero).
package r3;

public final class i0_2 {
    public static final int a = 0;

    private i0_2() {
    }
}
