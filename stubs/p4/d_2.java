// Stand-in for androidx.compose.ui.text.android.LayoutHelper's BidiRun (P name p4.d_2): start a, end b, isRtl c.
package p4;

public final class d_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public d_2(int start, int end, boolean isRtl) {
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }
}
