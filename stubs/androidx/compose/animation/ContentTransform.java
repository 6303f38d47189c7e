// Stand-in for androidx.compose.animation.ContentTransform (AnimatedContent's transitionSpec result: enter togetherWith exit). Not animated here.
package androidx.compose.animation;

public final class ContentTransform {
    public final k1.n0_2 targetContentEnter;
    public final k1.o0_2 initialContentExit;

    public ContentTransform(k1.n0_2 targetContentEnter, k1.o0_2 initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
