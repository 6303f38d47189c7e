// Stand-in for androidx.compose.ui.layout.MeasurePolicy (P name b4.n0_2); layout does nothing in the Compose stand-in, so it has no members.
package b4;

public interface n0_2 {
}
