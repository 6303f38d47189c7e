// Stand-in for material3's internal semantics-bounds placement block (P name r2.b_2): places the placeable shifted back by
// the padding on the given axis (1 horizontal, 0 vertical). Layout does nothing in the Compose stand-in.
package r2;

public final class b_2 implements cf.c_2 {
    public final int padding;
    public final int horizontal;
    public final b4.x0_2 placeable;

    public b_2(int padding, int horizontal, b4.x0_2 placeable) {
        this.padding = padding;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public Object b(Object placementScope) {
        return pe.y_2.a;
    }
}
