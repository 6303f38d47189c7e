// Stand-in for androidx.compose.material3.ShapesKt (R name theme.ShapeLocals): local = LocalShapes.
package theme;

public final class ShapeLocals {
    public static final runtime.StaticLocal local = new t2.o2(q2.l1_2::new);

    private ShapeLocals() {
    }
}
