// R naming of the R8 outline of Compose's set-compound-key-hash step (P a3.c_2.s): remember the hash, then apply it to the node.
package outlined;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int remembered, Composer composer, int value, Function2 setter) {
        a3.c_2.s(remembered, composer, value, setter);
    }
}
