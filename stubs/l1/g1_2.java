// Stand-in for the DisposableEffectResult of androidx.compose.animation.core.Transition's frame-loop effect (P name l1.g1_2): disposing does nothing.
package l1;

public final class g1_2 implements t2.g0_2 {
    @Override
    public void a() {
    }
}
