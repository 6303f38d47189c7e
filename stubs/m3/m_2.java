// Stand-in for androidx.compose.ui.graphics.AndroidPaint (P name m3.m_2).
package m3;

public class m_2 {
}
