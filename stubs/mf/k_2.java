// P naming of kotlin.text.StringsKt (the __StringsKt part): each member hands on to the real one (R8 put take's count first).
package mf;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** regionMatchesImpl. */
    public static boolean B(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** take(text, count). */
    public static String J(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** trim. */
    public static CharSequence K(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(text, character). */
    public static String L(String text, char character) {
        return StringsKt.trimEnd(text, new char[]{character});
    }

    /** indexOf$default(text, string, startIndex, ignoreCase). */
    public static int v(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOfAny(text, chars, startIndex, ignoreCase). */
    public static int w(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank. */
    public static boolean x(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
