// Stand-in for androidx.compose.ui.BiasAlignment and its Companion constants under the R name modifier.Alignment (an f3.h_2).
package modifier;

public class Alignment extends f3.h_2 {
    public static final Alignment TOP_START = new Alignment(-1.0f, -1.0f);

    public Alignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
