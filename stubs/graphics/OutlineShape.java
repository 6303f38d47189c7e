// Stand-in for androidx.compose.ui.graphics.Shape under its R name graphics.OutlineShape.
package graphics;

public interface OutlineShape extends androidx.compose.ui.graphics.Shape {
}
