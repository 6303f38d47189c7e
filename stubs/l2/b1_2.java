// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt (P name l2.b1_2): a = LocalTextSelectionColors.
package l2;

public final class b1_2 {
    public static final t2.o2 a = new t2.o2(() -> new a1_2(0xFF4286F4L << 32, 0x664286F4L << 32));

    private b1_2() {
    }
}
