/*
 * Callback that decides whether sharing is enabled, once the animation is nearly done and the flag
 * is off. The result is true only when the view is editable and the message under the playhead
 * exists and is not the user's own.
 */
package app.ui;

import co.syvara.kindred.data.Message;

import app.film.FilmTimeline;
import app.film.UiFlags;

public final class ShareEnabledUpdater implements yd.a_2 {
    public final l1.c_2 animatable;
    public final boolean readOnly;
    public final FilmTimeline timeline;
    public final UiFlags playhead;
    public final t2.x0_2 flagState;
    public final t2.x0_2 enabledState;

    public ShareEnabledUpdater(l1.c_2 animatable, boolean readOnly, FilmTimeline timeline, UiFlags playhead, t2.x0_2 flagState, t2.x0_2 enabledState) {
        this.animatable = animatable;
        this.readOnly = readOnly;
        this.timeline = timeline;
        this.playhead = playhead;
        this.flagState = flagState;
        this.enabledState = enabledState;
    }

    @Override  // yd.a_2
    public final Object a() {
        // Below 0.98 progress, or while the flag is set, the enabled state keeps its previous
        // value.
        if(((Number)this.animatable.d()).floatValue() > 0.98f && !PrintUi.currentFlag(this.flagState)) {
            // In read-only mode the lookup is skipped, because the result is false anyway.
            Message message = !this.readOnly ? this.timeline.messageAt(this.playhead) : null;
            this.enabledState.setValue((!this.readOnly && message != null && !message.isMine));
        }
        return ld.y_2.a;
    }
}
