// Stand-in for androidx.compose.ui.BiasAlignment under the R name uicore.Alignment (an f3.h_2).
package uicore;

public class Alignment extends f3.h_2 {
    public Alignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
