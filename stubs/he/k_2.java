// L naming of kotlin.text.StringsKt: x = isBlank, handing on to the real one.
package he;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean x(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
