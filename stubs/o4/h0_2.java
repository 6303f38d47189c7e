// Stand-in for androidx.compose.ui.text.TextInclusionStrategy (P name o4.h0_2): V 0 AnyOverlap, otherwise ContainsCenter.
package o4;

public final class h0_2 {
    public final int V;

    public h0_2(int mode) {
        this.V = mode;
    }
}
