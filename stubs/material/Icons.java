// Stand-in for androidx.compose.material3.IconKt (R name material.Icons): icon = Icon, the same as q2.p_2.b.
package material;

public final class Icons {
    private Icons() {
    }

    public static void icon(r3.f_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        q2.p_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
