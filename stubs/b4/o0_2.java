// Stand-in for androidx.compose.ui.layout.MeasureResult (P name b4.o0_2): the size, alignment lines and placement block a measure gives.
package b4;

public final class o0_2 {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final kotlin.jvm.functions.Function1 placement;

    public o0_2(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
