// Stand-in for androidx.compose.runtime.SlotWriter (P name t2.d2_2): t = current group, c(anchor) = its group index, a(amount) = advance by amount. No first-commit file builds one.
package t2;

public abstract class d2_2 {
    public int t;

    public abstract void a(int amount);

    public abstract int c(a_2 anchor);
}
