// Stand-in for androidx.compose.material3.SwitchKt.Switch (its colours are left out): a "Switch" node with its checked state and change action.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, Composer composer, int changed) {
        LayoutNode.emit(composer, "Switch", modifier, null, "checked", checked, "onCheckedChange", onCheckedChange);
    }
}
