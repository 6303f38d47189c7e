// Stand-in for androidx.compose.ui.text.AnnotatedStringKt (P name o4.h_2).
package o4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class h_2 {
    /** EmptyAnnotatedString. */
    public static final g_2 a = new g_2("", Collections.emptyList());

    private h_2() {
    }

    /** getLocalAnnotations(text, start, end, predicate): the ranges over [start, end), moved to start at 0. */
    public static List a(g_2 text, int start, int end, Object predicate) {
        if (start == end || text.annotations == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object o : text.annotations) {
            e_2 range = (e_2) o;
            if (predicate instanceof kotlin.jvm.functions.Function1
                    && !Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) predicate).invoke(range.a))) {
                continue;
            }
            if (!b(start, end, range.b, range.c)) {
                continue;
            }
            int rangeStart = Math.max(start, Math.min(range.b, end)) - start;
            int rangeEnd = Math.max(start, Math.min(range.c, end)) - start;
            result.add(new e_2(rangeStart, rangeEnd, range.a));
        }
        return result;
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }

    /** intersect(lStart, lEnd, rStart, rEnd). */
    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }
}
