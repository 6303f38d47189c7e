// Stand-in for androidx.compose.foundation.gestures.ScrollableDefaults (P name p1.g0_2): a = the default fling behaviour.
package p1;

public final class g0_2 {
    public static final f0_2 a = new f0_2() {
    };

    private g0_2() {
    }
}
