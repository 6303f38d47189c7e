// Stand-in for the androidx.compose.ui.platform class named e4.t1_2 (P naming); it is only passed as an ignored argument.
package e4;

public final class t1_2 {
}
