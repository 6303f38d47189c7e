// Stand-in for androidx.compose.runtime.Anchor (P name t2.a_2); no first-commit file builds one.
package t2;

public abstract class a_2 {
}
