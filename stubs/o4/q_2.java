// Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo (P name o4.q_2): intrinsics a over [b, c).
package o4;

public final class q_2 {
    public final w4.c_2 a;
    public final int b;
    public final int c;

    public q_2(w4.c_2 intrinsics, int startIndex, int endIndex) {
        this.a = intrinsics;
        this.b = startIndex;
        this.c = endIndex;
    }
}
