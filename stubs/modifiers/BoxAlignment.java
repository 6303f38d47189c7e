// Stand-in for androidx.compose.ui.BiasAlignment under its R name modifiers.BoxAlignment (an f3.h_2).
package modifiers;

public class BoxAlignment extends f3.h_2 {
    public BoxAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
