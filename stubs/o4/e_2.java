// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (P name o4.e_2): item a over [b, c).
package o4;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    /**
     * Accepts a reversed range (start after end), which Compose's Range rejects.
     */
    public e_2(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ")";
    }
}
