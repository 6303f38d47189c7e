// Stand-in for androidx.compose.foundation.layout.SizeKt (P name ...layout.c_2): a = fillMaxWidth, b = fillMaxSize,
// b(m, h) = height, c(m, min, max) = heightIn, f(m, s) = size, i(w) = width.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class c_2 {
    public static final FillElement a = new FillElement(1, 1.0f);
    public static final FillElement b = new FillElement(2, 1.0f);

    static f3.p_2 then(Modifier modifier, Modifier element) {
        return (f3.p_2) modifier.then(element);
    }

    public static f3.p_2 b(Modifier modifier, float height) {
        return then(modifier, new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    public static f3.p_2 c(Modifier modifier, float min, float max) {
        return then(modifier, new SizeElement(Float.NaN, min, Float.NaN, max));
    }

    public static f3.p_2 f(Modifier modifier, float size) {
        return then(modifier, new SizeElement(size, size, size, size));
    }

    public static f3.p_2 i(float width) {
        return new SizeElement(width, Float.NaN, width, Float.NaN);
    }

    /** size(width, height). */
    public static f3.p_2 g(Modifier modifier, float width, float height) {
        return then(modifier, new SizeElement(width, height, width, height));
    }
}
