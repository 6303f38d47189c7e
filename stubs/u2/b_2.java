// Stand-in for androidx.compose.runtime.changelist.ComposerChangeListWriter (P name u2.b_2): b = the change list written to, e = whether implicit root start is pending.
package u2;

public class b_2 {
    public a_2 b;
    public boolean e;
}
