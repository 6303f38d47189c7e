// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect (P name m3.h_2): wraps an android.graphics.PathEffect.
package m3;

public class h_2 {
    public final android.graphics.PathEffect a;

    public h_2(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}
