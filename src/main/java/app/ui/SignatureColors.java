/*
 * Immutable trio of color values (them, you, deep) with a shared DEFAULT instance. Equality
 * compares each pair through m3.p_2.c, and toString prints each field through m3.p_2.i.
 */
package app.ui;

public final class SignatureColors {
    /**
     * DEFAULT passes three fixed values through m3.g0_2.d in them, you, deep order.
     */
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
        if (this == other) return true;
        if (!(other instanceof SignatureColors)) return false;
        SignatureColors o = (SignatureColors) other;
        if (!m3.p_2.c(this.themColor, o.themColor)) return false;
        if (!m3.p_2.c(this.youColor, o.youColor)) return false;
        if (!m3.p_2.c(this.deepColor, o.deepColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = m3.p_2.i_2;
        // themColor is multiplied by 31 first, youColor is folded in through a3.c_2.i, and the
        // hash of deepColor is added last without a multiplier.
        int result = Long.hashCode(this.themColor) * 31;
        result = a3.c_2.i(this.youColor, result, 31);
        result = Long.hashCode(this.deepColor) + result;
        return result;
    }

    @Override
    public final String toString() {
        String themHex = m3.p_2.i(this.themColor);
        String youHex = m3.p_2.i(this.youColor);
        String deepHex = m3.p_2.i(this.deepColor);

        // This produces text of the form Signature(them=..., you=..., deep=...).
        return a3.c_2.q(r.w_2.h("Signature(them=", themHex, ", you=", youHex, ", deep="), deepHex, ")");
    }
}
