// Stand-in for androidx.compose.animation.core.Easing (R name easing.Easing); the same type as l1.s_2.
package easing;

public interface Easing extends l1.s_2 {
}
