// Stand-in for androidx.compose.ui.graphics.RectangleShape's class (P name m3.f0_2).
package m3;

public final class f0_2 implements androidx.compose.ui.graphics.Shape {
    @Override
    public String toString() {
        return "RectangleShape";
    }
}
