// Stand-in for androidx.compose.animation.core.TweenSpec (P name l1.n1_2).
package l1;

public class n1_2<T> implements androidx.compose.animation.core.AnimationSpec<T> {
    public final int durationMillis;
    public final int delayMillis;
    public final s_2 easing;

    public n1_2(int durationMillis, int delayMillis, s_2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
