package app.ui2;

import androidx.compose.ui.node.LayoutNode;

/**
 * Shared UI pieces: the keep mark drawn in the Keep button, and the easing of the step fades.
 */
public abstract class PrintUi {

    /** The keep mark: filled while the message is kept. */
    public static final void render(boolean kept, androidx.compose.runtime.Composer composer, int changed) {
        LayoutNode.emit(composer, "Icon", null, null, "checked", kept);
    }

    /** 1100 ms with cubic easing control points (0.25, 0.1) and (0.1, 1.0). */
    public static final l1.n1_2<Float> easeCurve() {
        return new l1.n1_2<>(1100, 0, new animation.CubicEasing(0.25F, 0.1F, 0.1F, 1.0F));
    }

    /** The value of a Boolean state (the reading side of ScreenActionsKt.setFlag). */
    public static final boolean readFlag(t2.x0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
