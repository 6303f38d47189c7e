/*
 * Handles a drag offset. If the expanded holder is false, it sets it to true and reports true to
 * onToggle. It then launches a DragAnimationTask in scope with the offset, the threshold and both
 * animation handles.
 */
package app.ui;

public final class DragToggleHandler implements yd.c_2 {
    public final yd.c_2 getOnToggle;
    public final ke.w_2 setScope;
    public final t2.x0_2 getExpanded;
    public final l1.c_2 setOnDrag;
    public final float getThreshold;
    public final l1.c_2 setOnSettle;

    public DragToggleHandler(yd.c_2 onToggle, ke.w_2 scope, t2.x0_2 expanded, l1.c_2 onDrag, float threshold, l1.c_2 onSettle) {
        this.getOnToggle = onToggle;
        this.setScope = scope;
        this.getExpanded = expanded;
        this.setOnDrag = onDrag;
        this.getThreshold = threshold;
        this.setOnSettle = onSettle;
    }

    @Override
    public final Object b(Object value) {
        float offset = (Float) value;
        t2.x0_2 expanded = this.getExpanded;
        // Because expanded is set before onToggle is told, onToggle fires only on calls that find
        // expanded false, not on every drag event.
        if (!((Boolean) expanded.getValue()).booleanValue()) {
            Boolean valueOf = Boolean.TRUE;
            expanded.setValue(valueOf);
            this.getOnToggle.b(valueOf);
        }
        ke.z_2.t(this.setScope, null, null, new DragAnimationTask(this.setOnDrag, offset, this.getThreshold, this.setOnSettle, null), 3);
        return ld.y_2.a;
    }
}
