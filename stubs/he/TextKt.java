// R naming (package he) of kotlin.text.StringsKt: each member hands on to the real one.
package he;

import kotlin.text.StringsKt;

public final class TextKt {
    private TextKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
