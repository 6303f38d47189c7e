// Stand-in for androidx.compose.ui.platform.ComposeView under its P name e4.m1_2: composes its content into a LayoutNode tree once attached (nothing is drawn); it provides LocalConfiguration, LocalContext, LocalView and LocalLifecycleOwner (the view tree's owner).
package e4;

import android.content.Context;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public class m1_2 extends android.view.ViewGroup {
    private Function2 content;
    private Composition composition;

    public m1_2(Context context) {
        super(context);
    }

    /**
     * The parent is ignored here, unlike Compose, which makes the content a child of that parent
     * composition.
     */
    public void setParentCompositionContext(t2.w0_2 parent) {
    }

    /** setContent(content: @Composable () -> Unit): content is a (Composer, Int) -> Unit. */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) createComposition();
    }

    /** The composition, made when the view is attached (or now, for a view used outside a window). */
    public Composition getComposition() {
        if (composition == null && content != null) createComposition();
        return composition;
    }

    private void createComposition() {
        ProvidedValue[] locals = {
            AndroidCompositionLocals_androidKt.a.provides(getResources().getConfiguration()),
            AndroidCompositionLocals_androidKt.b.provides(getContext()),
            AndroidCompositionLocals_androidKt.f.provides(this),
            n6.c_2.a.provides(androidx.lifecycle.o0_2.c(this)),
        };
        if (composition == null) {
            composition = Composition.compose(content, locals);
        } else {
            composition.setContent(content, locals);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) createComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
        composition = null;
    }

    /**
     * Places nothing, unlike Compose, which lays out its child view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
