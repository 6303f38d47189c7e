// Stand-in for androidx.compose.animation.core.AnimationSpec: the common type of the animation specs.
package androidx.compose.animation.core;

/**
 * Lacks Compose's vectorize method.
 */
public interface AnimationSpec<T> {
}
