// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (P name t1.b_2): c = Density.arrange(totalSize, sizes, layoutDirection, outPositions).
package t1;

public interface b_2 {
    void c(a5.c_2 density, int totalSize, int[] sizes, a5.m_2 layoutDirection, int[] outPositions);
}
