// Stand-in for the drag-detector constant PointerGestureHandler reads under the R name drag.DragDefaults (its value is read and not used).
package drag;

public final class DragDefaults {
    public static final float THRESHOLD = 0.0f;

    private DragDefaults() {
    }
}
