// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter under its R name graphics.BlendFilter: a colour and a blend mode (no native filter is made).
package graphics;

public class BlendFilter extends androidx.compose.ui.graphics.ColorFilter {
    public final long color;
    public final int blendMode;

    public BlendFilter(long color, int blendMode) {
        // Passes no native filter, whereas Compose builds one from the colour and mode.
        super(null);
        this.color = color;
        this.blendMode = blendMode;
    }
}
