// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder (P name q4.b_2): segment boundaries around an offset (-1 when none).
package q4;

public interface b_2 {
    int d(int offset);

    int e(int offset);

    int g(int offset);

    int h(int offset);
}
