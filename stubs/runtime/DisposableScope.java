// Stand-in for androidx.compose.runtime.DisposableEffectScope under the R name runtime.DisposableScope; the object is a t2.h0_2.
package runtime;

public interface DisposableScope {
}
