// P naming of kotlin.text.StringsKt (the __StringsJVMKt part): each member hands on to the real one (R8 moved regionMatches' receiver after the offsets).
package mf;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean h(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean l(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
