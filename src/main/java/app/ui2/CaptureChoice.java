/*
 * Immutable value of lens, quality, frame rate and bitrate; equality, hashing and the text form
 * all use those four fields, so two instances with equal settings compare equal and hash alike.
 */
package app.ui2;

public final class CaptureChoice {

    public final String lens;
    public final String quality;
    public final int fps;
    public final int bitrate;

    /**
     * Parameters run frame rate, bitrate, lens, quality, unlike the field order, so positional
     * calls must follow this order.
     */
    public CaptureChoice(int fps, int bitrate, String lens, String quality) {
        df.j_2.e(quality, "quality");
        this.lens = lens;
        this.quality = quality;
        this.fps = fps;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureChoice)) return false;
        CaptureChoice captureChoice = (CaptureChoice)other;
        if (!df.j_2.a(lens, captureChoice.lens)) return false;
        if (!df.j_2.a(quality, captureChoice.quality)) return false;
        if (fps != captureChoice.fps) return false;
        return bitrate == captureChoice.bitrate;
    }

    @Override
    public final int hashCode() {
        // A null lens adds 0 to the hash instead of throwing.
        return Integer.hashCode(bitrate) + k2.f_2.b(fps, k2.f_2.c((lens == null ? 0 : lens.hashCode()) * 31, 31, quality), 31);
    }

    @Override
    public final String toString() {
        return r.u_2.h("CaptureChoice(lens=", lens, ", quality=", quality, ", fps=").append(fps).append(", bitrate=").append(bitrate)
                .append(")").toString();
    }
}
