// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal under its R name ui.HorizontalAlignment (an f3.f_2).
package ui;

public class HorizontalAlignment extends f3.f_2 {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
