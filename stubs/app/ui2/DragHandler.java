// Stand-in for the onDrag callback of compose foundation's detectDragGestures, under the R name ContactLoadTask uses.
package app.ui2;

public interface DragHandler {
}
