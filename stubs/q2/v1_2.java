// Stand-in for androidx.compose.material3.SheetValue (P name q2.v1_2), in the real order.
package q2;

public enum v1_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
