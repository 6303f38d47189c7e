// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (P name l2.t0_2); no first-commit file builds one.
package l2;

public abstract class t0_2 {
}
