/*
 * Restart lambda that replays the camera preview with the stored modifier, lens and active flags,
 * and ready callback.
 */
package app.ui;

public final class InviteHostContent implements yd.e_2 {
    public final f3.p_2 modifier;
    public final boolean front;
    public final boolean active;
    public final yd.e_2 onReady;

    /**
     * The changed argument is accepted but not stored.
     */
    public InviteHostContent(f3.p_2 modifier, boolean front, boolean active, yd.e_2 onReady, int changed) {
        this.modifier = modifier;
        this.front = front;
        this.active = active;
        this.onReady = onReady;
    }

    @Override  // yd.e_2
    public final Object f(Object composer, Object changed) {
        t2.r_2 composerImpl = (t2.r_2)composer;
        ((Number)changed).intValue();
        // Only the force bit is passed, so the replayed preview recomputes its dirty bits from the
        // comparisons.
        CameraPreviewKt.CameraPreview(this.modifier, this.front, this.active, this.onReady, composerImpl, t2.b_2.x(1));
        return ld.y_2.a;
    }
}
