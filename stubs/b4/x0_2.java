// Stand-in for androidx.compose.ui.layout.Placeable (P name b4.x0_2); layout does nothing, so it holds only its size:
// V = width, W = height.
package b4;

public abstract class x0_2 {
    public int V;
    public int W;
}
