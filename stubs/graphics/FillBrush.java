// Stand-in for androidx.compose.ui.graphics.Brush under its R name graphics.FillBrush: every brush stand-in (SolidColor, ShaderBrush) extends it.
package graphics;

public abstract class FillBrush extends androidx.compose.ui.graphics.Brush {
}
