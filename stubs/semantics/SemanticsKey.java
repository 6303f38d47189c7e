// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under the R name semantics.SemanticsKey (an l4.v_2).
package semantics;

public class SemanticsKey extends l4.v_2 {
    public SemanticsKey(String name) {
        super(name);
    }
}
