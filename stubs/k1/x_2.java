// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (P name k1.x_2).
package k1;

public interface x_2 {
}
