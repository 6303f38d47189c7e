// P naming of kotlin.ranges.IntRange's companion: Y IS the real empty range.
package jf;

import kotlin.ranges.IntRange;

public final class d_2 {
    public static final IntRange Y = IntRange.Companion.getEMPTY();

    private d_2() {
    }
}
