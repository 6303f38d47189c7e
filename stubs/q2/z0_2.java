// Stand-in for androidx.compose.material3.TextFieldKt / OutlinedTextFieldKt (P name q2.z0_2): a = TextField. Emits a "TextField"
// node recording value, onValueChange, enabled and (with keyboard actions) onImeAction; label and placeholder (the latter only
// while the value is empty) are composed as child nodes. A set mask bit means the parameter was left at its default.
package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class z0_2 {
    private z0_2() {
    }

    // textStyle, keyboardOptions, singleLine, maxLines, minLines, shape and colors are ignored
    // here, whereas Material3 TextField styles, sizes and limits its text by them.
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            o4.n0_2 textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, a2.l1_2 keyboardOptions,
            a2.k1_2 keyboardActions, boolean singleLine, int maxLines, int minLines, androidx.compose.ui.graphics.Shape shape, c2_2 colors,
            Composer composer, int changed, int changed1, int mask) {
        boolean isEnabled = (mask & 8) != 0 || enabled;
        Function0 onImeAction = keyboardActions != null && keyboardActions.a != null ? () -> keyboardActions.a.invoke(null) : null;
        LayoutNode.emit(composer, "TextField", modifier, (c, ch) -> {
            Composer inner = (Composer) c;
            slot(inner, 1, "Label", label);
            slot(inner, 2, "Placeholder", value.isEmpty() ? placeholder : null);
            slot(inner, 3, "LeadingIcon", leadingIcon);
            return kotlin.Unit.INSTANCE;
        }, "value", value, "onValueChange", onValueChange, "enabled", isEnabled, "onImeAction", onImeAction);
    }

    private static void slot(Composer composer, int key, String kind, Function2 content) {
        composer.startReplaceGroup(content != null ? key : -key);
        if (content != null) {
            LayoutNode.emit(composer, kind, null, (c, ch) -> content.invoke(c, 0));
        }
        composer.endReplaceGroup();
    }
}
