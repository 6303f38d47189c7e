// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (P name b4.w0_2): g = placeRelative; layout does nothing.
package b4;

public abstract class w0_2 {
    public static void g(w0_2 scope, x0_2 placeable, int x, int y) {
    }
}
