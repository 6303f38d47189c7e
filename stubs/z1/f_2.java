// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (P name z1.f_2): a = CircleShape, a(dp) = RoundedCornerShape(dp).
package z1;

public final class f_2 {
    public static final e_2 a = new e_2(50.0f, true);

    private f_2() {
    }

    public static e_2 a(float size) {
        return new e_2(size, false);
    }
}
