// P naming of kotlin.comparisons.ComparisonsKt: a is compareValues, handing on to the real one.
package xb;

import kotlin.comparisons.ComparisonsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d7_2 {
    private d7_2() {
    }

    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
