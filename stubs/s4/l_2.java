// Stand-in for androidx.compose.ui.text.font.FontFamily (P name s4.l_2).
package s4;

public abstract class l_2 {
}
