// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec.
package androidx.compose.animation.core;

public class InfiniteRepeatableSpec<T> implements AnimationSpec<T> {
    public final AnimationSpec<T> animation;

    /**
     * Takes no repeatMode or initialStartOffset.
     */
    public InfiniteRepeatableSpec(AnimationSpec<T> animation) {
        this.animation = animation;
    }
}
