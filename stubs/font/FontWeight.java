// Stand-in for androidx.compose.ui.text.font.FontWeight under its R name font.FontWeight (an s4.r_2).
package font;

public class FontWeight extends s4.r_2 {
    public static final FontWeight NORMAL = new FontWeight(400);
    /** W400. */
    public static final FontWeight TITLE = new FontWeight(400);
    /** W500. */
    public static final FontWeight EMPHASIS = new FontWeight(500);
    /** W600. */
    public static final FontWeight CAPTION = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}
