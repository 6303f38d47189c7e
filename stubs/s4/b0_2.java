// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable (P name s4.b0_2): a resolved typeface V.
package s4;

public final class b0_2 {
    public final Object V;

    public b0_2(Object value) {
        this.V = value;
    }
}
