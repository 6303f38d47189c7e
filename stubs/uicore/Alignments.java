// Stand-in for androidx.compose.ui.Alignment.Companion under the R name uicore.Alignments.
package uicore;

public final class Alignments {
    public static final Alignment TOP_START = new Alignment(-1.0f, -1.0f);
    public static final Alignment CENTER = new Alignment(0.0f, 0.0f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0f, 1.0f);

    private Alignments() {
    }
}
