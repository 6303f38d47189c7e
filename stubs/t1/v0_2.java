// Stand-in for the merged composed-modifier factory of androidx.compose.foundation.layout's inset paddings (P name t1.v0_2):
// (Modifier, Composer, Integer) -> Modifier, for Modifier.composed; kind picks the insets.
package t1;

import androidx.compose.foundation.layout.WindowInsetsPaddingElement;
import androidx.compose.ui.Modifier;

public final class v0_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(new WindowInsetsPaddingElement(kind == 0 ? "ime" : "systemBars" + kind));
    }
}
