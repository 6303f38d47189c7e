/*
 * Immutable value for a capture setting, holding lens, quality, frame rate and bitrate. It has
 * field-by-field equality, a matching hash and a readable string form.
 */
package app.ui;

public final class CaptureChoice {
    /**
     * May be null; equality and hashing treat null as an ordinary value (hash 0).
     */
    public final String lens;
    public final String quality;
    public final int fps;
    public final int bitrate;

    public CaptureChoice(int fps, int bitrate, String lens, String quality) {
        // Only quality is null-checked at construction; lens may be null.
        zd.j_2.e(quality, "quality");
        this.lens = lens;
        this.quality = quality;
        this.fps = fps;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CaptureChoice)) {
            return false;
        }
        if(!zd.j_2.a(this.lens, ((CaptureChoice)other).lens)) {
            return false;
        }
        if(!zd.j_2.a(this.quality, ((CaptureChoice)other).quality)) {
            return false;
        }
        if(this.fps != ((CaptureChoice)other).fps) {
            return false;
        }
        return this.bitrate == ((CaptureChoice)other).bitrate;
    }

    @Override
    public final int hashCode() {
        // Combines lens, quality, fps and bitrate with the multiply-by-31 scheme in the order
        // equals compares them, so equal choices get equal hashes.
        return Integer.hashCode(this.bitrate) + a3.c_2.x(this.fps, a3.c_2.f((this.lens == null ? 0 : this.lens.hashCode()) * 0x1F, 0x1F, this.quality), 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = r.w_2.h("CaptureChoice(lens=", this.lens, ", quality=", this.quality, ", fps=");
        stringBuilder.append(this.fps);
        stringBuilder.append(", bitrate=");
        stringBuilder.append(this.bitrate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
