// Stand-in for androidx.compose.ui.Alignment.Companion under the R name ui.Alignments.
package ui;

public final class Alignments {
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f);

    private Alignments() {
    }
}
