// Stand-in for Compose foundation's TextDragObserver (P name app.ui.u1_2): e(delta) = onDrag.
package app.ui;

public interface u1_2 {
    void e(long delta);
}
