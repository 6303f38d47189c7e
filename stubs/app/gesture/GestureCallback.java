// Stand-in for a drag-gesture callback of compose foundation's detectDragGestures (start/cancel), under the R name ContactLoadTask uses.
package app.gesture;

public interface GestureCallback {
}
