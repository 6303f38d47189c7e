/*
 * An immutable value that holds three colors: them, you and deep. DEFAULT is built from three
 * fixed values through m3.g0_2.d. equals compares the fields with m3.p_2.c, hashCode combines
 * their Long hashes, and toString renders each color with m3.p_2.i.
 */
package app.ui2;

public final class SignatureColors {
    public static final SignatureColors DEFAULT = new SignatureColors(m3.g0_2.d(4282067488L), m3.g0_2.d(4280496186L), m3.g0_2.d(4278913030L));
    public final long themColor;
    public final long youColor;
    public final long deepColor;

    public SignatureColors(long themColor, long youColor, long deepColor) {
        this.themColor = themColor;
        this.youColor = youColor;
        this.deepColor = deepColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureColors)) {
            return false;
        }
        SignatureColors that = (SignatureColors) other;
        // Fields are compared in the order them, you, deep, and the comparison stops at the first
        // mismatch.
        if (!m3.p_2.c(this.themColor, that.themColor)) {
            return false;
        }
        if (!m3.p_2.c(this.youColor, that.youColor)) {
            return false;
        }
        if (m3.p_2.c(this.deepColor, that.deepColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = m3.p_2.i;
        // a3.c_2.f folds youColor with multiplier 31 onto themColor's hash times 31, and
        // deepColor's hash is added last.
        return Long.hashCode(this.deepColor) + a3.c_2.f(Long.hashCode(this.themColor) * 31, 31, this.youColor);
    }

    @Override
    public final String toString() {
        String theColor = m3.p_2.i(this.themColor);
        String youColor = m3.p_2.i(this.youColor);
        String deepColor = m3.p_2.i(this.deepColor);
        // The result has the form Signature(them=…, you=…, deep=…).
        return a3.c_2.o(r.u_2.h("Signature(them=", theColor, ", you=", youColor, ", deep="), deepColor, ")");
    }
}
