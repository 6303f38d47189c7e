// Stand-in for androidx.compose.animation.ExitTransition(Impl) (P name k1.o0_2): its TransitionData; a = plus. Not animated here.
package k1;

public class o0_2 {
    public final z0_2 data;

    public o0_2(z0_2 data) {
        this.data = data;
    }

    public final o0_2 a(o0_2 other) {
        return new o0_2(data.plus(other.data));
    }
}
