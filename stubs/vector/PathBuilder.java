// Stand-in for androidx.compose.ui.graphics.AndroidPath under the R name vector.PathBuilder (an m3.g_2): lineTo on its Android path.
package vector;

public class PathBuilder extends m3.g_2 {
    public final android.graphics.Path path = a;

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
