// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp under the R name typography.TextSizes.
package typography;

public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return rb.f_2.b(value);
    }
}
