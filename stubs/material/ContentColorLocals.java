// Stand-in for androidx.compose.material3.ContentColorKt (R name material.ContentColorLocals): local = LocalContentColor (default black).
package material;

public final class ContentColorLocals {
    public static final runtime.CompositionLocal local = new t2.o2(() -> Long.valueOf(m3.p_2.b));

    private ContentColorLocals() {
    }
}
