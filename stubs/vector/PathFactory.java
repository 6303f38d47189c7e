// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt under the R name vector.PathFactory: create() = Path().
package vector;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder create() {
        return new PathBuilder();
    }
}
