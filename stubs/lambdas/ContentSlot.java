// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the R name lambdas.ContentSlot; the object is a b3.f_2.
package lambdas;

public interface ContentSlot extends androidx.compose.runtime.internal.ComposableLambda {
}
