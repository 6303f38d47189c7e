// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (P name s4.h_2).
package s4;

public interface h_2 {
}
