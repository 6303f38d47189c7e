// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (P name f3.g_2): bias a, from -1 (top) to 1 (bottom).
package f3;

public class g_2 {
    public final float a;

    public g_2(float bias) {
        this.a = bias;
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + a + ")";
    }
}
