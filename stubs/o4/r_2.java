// Stand-in for androidx.compose.ui.text.ParagraphIntrinsics (P name o4.r_2).
package o4;

public interface r_2 {
    /** maxIntrinsicWidth. */
    float b();

    /** hasStaleResolvedFonts. */
    boolean d();

    /** minIntrinsicWidth. */
    float l();
}
