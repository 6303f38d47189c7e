// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (P name o3.e_2) and its default-argument helpers; drawing does nothing here.
package o3;

public interface e_2 extends a5.c_2 {
    /** size (packed Size). */
    long d();

    /** drawCircle$default(scope, color, radius, center, alpha, style, mask). */
    static void m(e_2 scope, long color, float radius, long center, float alpha, i style, int mask) {
    }

    /** drawPath$default(scope, path, paint, alpha, style, mask). */
    static void e0(e_2 scope, m3.g_2 path, Object paint, float alpha, Object style, int mask) {
    }

    /** drawPath$default(scope, path, color, style, mask) (app.ui2.ProgressArcDrawer). */
    static void M(e_2 scope, m3.g_2 path, long color, i style, int mask) {
    }

    /** drawRect$default(scope, brush, topLeft, size, alpha, style, blendMode, mask) (app.ui2.ProgressArcDrawer). */
    static void r(e_2 scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
    }

    /** center (packed Offset): half the size. */
    default long W() {
        long size = d();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2;
        float y = Float.intBitsToFloat((int) size) / 2;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
