// Stand-in for androidx.compose.ui.Alignment.Companion under the R name modifiers.Alignments.
package modifiers;

public final class Alignments {
    public static final BoxAlignment center = new BoxAlignment(0.0f, 0.0f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f);

    private Alignments() {
    }
}
