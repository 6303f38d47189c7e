// Stand-in for androidx.compose.animation.EnterTransition(Impl) (P name k1.n0_2): its TransitionData; a = plus. Not animated here.
package k1;

public class n0_2 {
    public final z0_2 data;

    public n0_2(z0_2 data) {
        this.data = data;
    }

    public final n0_2 a(n0_2 other) {
        return new n0_2(data.plus(other.data));
    }
}
