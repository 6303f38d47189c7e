// Stand-in for androidx.compose.ui.graphics.ShaderBrush (P name m3.i0_2).
package m3;

public abstract class i0_2 extends graphics.FillBrush {
}
