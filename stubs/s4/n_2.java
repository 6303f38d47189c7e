// Stand-in for androidx.compose.ui.text.font.FontStyle (P name s4.n_2): 0 Normal, 1 Italic.
package s4;

public final class n_2 {
    public final int a;

    public n_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        // Any value but 0 or 1 prints Normal here; Compose prints Invalid.
        return a == 1 ? "Italic" : "Normal";
    }
}
