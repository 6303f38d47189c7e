// R naming of two R8 outlines under the name outlined.Helpers: updateKeyHash = Compose's set-compound-key-hash step (as outlined.ComposeHelpers), concat = kotlin's string concatenation (Intrinsics.stringPlus).
package outlined;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class Helpers {
    private Helpers() {
    }

    public static void updateKeyHash(int remembered, Composer composer, int value, Function2 setter) {
        a3.c_2.s(remembered, composer, value, setter);
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
