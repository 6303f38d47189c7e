// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the R name composables.ContentSlot; the object is a b3.f_2.
package composables;

public interface ContentSlot extends androidx.compose.runtime.internal.ComposableLambda {
}
