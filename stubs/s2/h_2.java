// Stand-in for androidx.compose.material3.tokens.OutlinedTextFieldTokens (P name s2.h_2): the colour role of each text field slot.
package s2;

public final class h_2 {
    public static final c_2 a = c_2.Primary;
    public static final c_2 c = c_2.OnSurface;
    public static final c_2 d = c_2.OnSurface;
    public static final c_2 e = c_2.OnSurface;
    public static final c_2 f = c_2.OnSurface;
    public static final c_2 g = c_2.OnSurface;
    public static final c_2 h = c_2.OnSurface;
    public static final c_2 i = c_2.Error;
    public static final c_2 j = c_2.OnSurface;
    public static final c_2 k = c_2.Error;
    public static final c_2 l = c_2.OnSurfaceVariant;
    public static final c_2 m = c_2.Error;
    public static final c_2 n = c_2.Error;
    public static final c_2 o = c_2.Error;
    public static final c_2 p = c_2.OnSurface;
    public static final c_2 q = c_2.Primary;
    public static final c_2 r = c_2.OnSurfaceVariant;
    public static final c_2 s = c_2.Primary;
    public static final c_2 t = c_2.OnSurfaceVariant;
    public static final c_2 u = c_2.OnSurfaceVariant;
    public static final c_2 v = c_2.OnSurface;
    public static final c_2 w = c_2.OnSurfaceVariant;
    public static final c_2 x = c_2.OnSurfaceVariant;
    public static final c_2 y = c_2.OnSurfaceVariant;
    public static final c_2 z = c_2.OnSurfaceVariant;
    public static final c_2 A = c_2.OnSurfaceVariant;
    public static final c_2 B = c_2.Outline;
    public static final c_2 C = c_2.OnSurfaceVariant;
    public static final c_2 D = c_2.OnSurfaceVariant;

    private h_2() {
    }
}
