// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R name shapes.Shapes): CIRCLE = CircleShape, the same object as z1.f_2.a.
package shapes;

public final class Shapes {
    public static final z1.e_2 CIRCLE = z1.f_2.a;

    private Shapes() {
    }
}
