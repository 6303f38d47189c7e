// Stand-in for androidx.compose.material3.ColorSchemeKt (R name theme.ColorLocals): local = LocalColorScheme, the same object as q2.f_2.a.
package theme;

public final class ColorLocals {
    public static final runtime.StaticLocal local = q2.f_2.a;

    private ColorLocals() {
    }
}
