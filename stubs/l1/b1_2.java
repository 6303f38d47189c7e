// Stand-in for androidx.compose.animation.core's transition state holder (P name l1.b1_2): a = the running flag's state.
// No first-commit file builds one.
package l1;

public abstract class b1_2 {
    public androidx.compose.runtime.MutableState a;
}
