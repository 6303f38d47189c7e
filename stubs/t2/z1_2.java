// Stand-in for androidx.compose.runtime's composition-local map holder (P name t2.z1_2); no first-commit file builds one.
package t2;

public abstract class z1_2 {
}
