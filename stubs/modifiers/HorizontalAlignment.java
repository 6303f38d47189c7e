// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal under its R name modifiers.HorizontalAlignment (an f3.f_2).
package modifiers;

public class HorizontalAlignment extends f3.f_2 {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
