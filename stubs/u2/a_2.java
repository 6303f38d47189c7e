// Stand-in for androidx.compose.runtime.changelist.ChangeList (P name u2.a_2); no first-commit file builds one.
package u2;

public abstract class a_2 {
}
