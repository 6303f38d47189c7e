// Stand-in for androidx.compose.ui.text.font.FontFamily under its R name typeface.FontFamily (an s4.l_2).
package typeface;

public abstract class FontFamily extends s4.l_2 {
}
