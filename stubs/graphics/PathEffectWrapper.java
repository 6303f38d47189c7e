// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under its R name graphics.PathEffectWrapper (an m3.h_2).
package graphics;

public class PathEffectWrapper extends m3.h_2 {
    public PathEffectWrapper(android.graphics.PathEffect effect) {
        super(effect);
    }
}
