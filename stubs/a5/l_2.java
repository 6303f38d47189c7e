// Stand-in for androidx.compose.ui.unit.IntSize (P name a5.l_2): width in the high, height in the low 32 bits.
package a5;

public class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }

    /** equals-impl0 (packed sizes). */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
