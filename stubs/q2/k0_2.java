// Stand-in for androidx.compose.material3.ModalBottomSheetKt (P name q2.k0_2): f = rememberModalBottomSheetState(skipPartiallyExpanded),
// a = ModalBottomSheet, d / e = the predictive-back scale (x / y) of the sheet's layer. A set mask bit means the parameter was left
// at its default. The sheet shows at once (Expanded) while composed; its "ModalBottomSheet" node records onDismissRequest, which Back runs.
package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k0_2 {
    private k0_2() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true); mask bit 1 = default confirmValueChange. */
    public static u1_2 f(Composer composer, int changed, int mask) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            // Always skips the partially expanded stop and ignores mask, whereas material3's
            // skipPartiallyExpanded defaults to false.
            state = new app.widgets.PanelState(true, v1_2.Hidden);
            composer.updateRememberedValue(state);
        }
        return (u1_2) state;
    }

    public static void a(Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, u1_2 sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Function3 content, Composer composer,
            int changed, int mask) {
        if (sheetState.d.h.getValue() == v1_2.Hidden) {
            sheetState.d.h(sheetState.a ? v1_2.Expanded : v1_2.PartiallyExpanded);
        }
        vb.x_2.b(true, onDismissRequest::invoke, composer);
        LayoutNode.emit(composer, "ModalBottomSheet", modifier, (c, ch) -> {
            content.invoke(t1.s_2.a, c, 0);
            return kotlin.Unit.INSTANCE;
        }, "onDismissRequest", onDismissRequest);
    }

    /** The layer's x scale at predictive-back progress: it narrows by up to 48 dp. */
    public static float d(m3.h0_2 layer, float progress) {
        float width = Float.intBitsToFloat((int) (layer.j0 >> 32));
        if (Float.isNaN(width) || width == 0.0f) {
            return 1.0f;
        }
        return 1.0f - Math.min(layer.z(48.0f), width) / width * progress;
    }

    /** The predictive-back transform origin of the sheet's content: TransformOrigin(0.5, 0), top centre. */
    public static final long c = m3.g0_2.i(0.5f, 0.0f);

    /** The layer's y scale at predictive-back progress: it shortens by up to 24 dp. */
    public static float e(m3.h0_2 layer, float progress) {
        float height = Float.intBitsToFloat((int) layer.j0);
        if (Float.isNaN(height) || height == 0.0f) {
            return 1.0f;
        }
        return 1.0f - Math.min(layer.z(24.0f), height) / height * progress;
    }
}
