// Stand-in for a drag-detector callback of compose foundation's detectDragGestures (drag end), under the R name ContactLoadTask uses.
package app.ui;

public interface SelectionListener {
}
