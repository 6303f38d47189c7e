// Stand-in for androidx.compose.ui.text.font.FontWeight (P name s4.r_2).
package s4;

public class r_2 {
    /** FontWeight.Normal (W400). */
    public static final r_2 Z = new r_2(400);

    public final int a;

    public r_2(int weight) {
        // No 1 to 1000 range check here; Compose throws outside it.
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
