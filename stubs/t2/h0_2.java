// Stand-in for androidx.compose.runtime.DisposableEffectScope under its P name t2.h0_2 (also the R runtime.DisposableScope): the receiver of a DisposableEffect block.
package t2;

public class h0_2 implements runtime.DisposableScope {
}
