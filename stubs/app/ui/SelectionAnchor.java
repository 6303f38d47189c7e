// Stand-in for a drag-detector callback of compose foundation's detectDragGestures (whether to await touch slop), under the R name ContactLoadTask uses.
package app.ui;

public interface SelectionAnchor {
}
