// Stand-in for androidx.compose.ui.layout.MeasureScope (P name b4.p0_2), a Density: w = layout(width, height, alignmentLines, placementBlock).
package b4;

public interface p0_2 extends a5.c_2 {
    default o0_2 w(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new o0_2(width, height, alignmentLines, placementBlock);
    }
}
