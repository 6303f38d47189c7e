// Stand-in for material3's internal semantics-bounds paddings (P name r2.c_2): a = HorizontalSemanticsBoundsPadding,
// b = VerticalSemanticsBoundsPadding (10 dp each in the library).
package r2;

public final class c_2 {
    public static final float a = 10.0F;
    public static final float b = 10.0F;

    private c_2() {
    }
}
