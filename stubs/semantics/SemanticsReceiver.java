// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the R name semantics.SemanticsReceiver (implemented by l4.k_2).
package semantics;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
