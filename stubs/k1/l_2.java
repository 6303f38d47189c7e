// Stand-in for androidx.compose.animation.AnimatedContentScope (P name k1.l_2), an AnimatedVisibilityScope.
package k1;

public interface l_2 extends x_2 {
}
