// Stand-in for androidx.compose.ui.unit.Constraints (P name a5.a_2). Packing of this stand-in: maxWidth in the high, maxHeight in the low 32 bits.
package a5;

public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return (int) constraints;
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }
}
