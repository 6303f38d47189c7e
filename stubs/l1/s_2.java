// Stand-in for androidx.compose.animation.core.Easing (P name l1.s_2): a = transform(fraction).
package l1;

public interface s_2 {
    float a(float fraction);
}
