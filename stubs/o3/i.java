// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (P name o3.i): width, miter, cap, join and path effect.
package o3;

public class i {
    public final float a;
    public final float b;
    public final int c;
    public final int d;
    public final m3.h_2 e;

    /** The constructor with defaults: bit 1 miter (4), bit 2 cap (Butt 0), bit 3 join (Miter 0), bit 4 path effect. */
    public i(float width, float miter, int cap, int join, m3.h_2 pathEffect, int mask) {
        this.a = (mask & 1) != 0 ? 0.0f : width;
        this.b = (mask & 2) != 0 ? 4.0f : miter;
        this.c = (mask & 4) != 0 ? 0 : cap;
        this.d = (mask & 8) != 0 ? 0 : join;
        this.e = (mask & 16) != 0 ? null : pathEffect;
    }
}
