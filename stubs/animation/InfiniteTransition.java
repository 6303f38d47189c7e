// Stand-in for androidx.compose.animation.core.InfiniteTransition (R name animation.InfiniteTransition; an l1.f0_2).
package animation;

public class InfiniteTransition extends l1.f0_2 {
    public InfiniteTransition(String label) {
        super(label);
    }
}
