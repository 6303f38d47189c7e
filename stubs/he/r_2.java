// L naming of kotlin.text.StringsKt (the __StringNumberConversionsKt part): m is toIntOrNull, n is toLongOrNull; each hands on to the real one.
package he;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static Integer m(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long n(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
