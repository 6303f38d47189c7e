/*
 * Tap handler for film playback that jumps five units back or forward depending on the half that
 * was tapped. It plays a haptic tap and records the direction and time of the jump. It does
 * nothing while disabled or while the playhead is being dragged. A target at the film's end seeks
 * to the last position instead of to the exact value.
 */
package app.ui;

import android.view.View;

import app.film.Film;
import app.film.FilmTimeline;
import app.film.UiFlags;
import app.audio.t7_2;

public final class SwipeGestureHandler implements yd.c_2 {
    public final x3.u_2 node;
    public final View view;
    public final FilmTimeline timeline;
    public final FilmPlayer player;
    public final Film film;
    public final t2.x0_2 enabledState;
    public final t2.x0_2 playheadState;
    public final t2.x0_2 lastSwipeState;

    public SwipeGestureHandler(x3.u_2 node, View view, FilmTimeline timeline, FilmPlayer player, Film film, t2.x0_2 enabledState, t2.x0_2 playheadState, t2.x0_2 lastSwipeState) {
        this.node = node;
        this.view = view;
        this.timeline = timeline;
        this.player = player;
        this.film = film;
        this.enabledState = enabledState;
        this.playheadState = playheadState;
        this.lastSwipeState = lastSwipeState;
    }

    @Override  // yd.c_2
    public final Object b(Object offsetArg) {
        l3.b_2 offset = (l3.b_2)offsetArg;
        if(((Boolean)this.enabledState.getValue()).booleanValue() && !((UiFlags)this.playheadState.getValue()).dragging) {
            // A tap on the left half steps back, on the right half forward.
            double step = 5.0;
            // The tap's x is read from the high 32 bits of the packed offset and compared with
            // half of the high 32 bits of the node's packed value; below half means step back.
            if(Float.intBitsToFloat(((int)(offset.a >> 0x20))) < ((int)(((x3.d0_2)this.node).r0 >> 0x20)) / 2) {
                step = -5.0;
            }
            ChatUi.performTapHaptic(this.view);
            FilmPlayer filmPlayer = this.player;
            t2.b1_2 progress = filmPlayer.progressState;
            // Reads the player's current progress and playing flag before building the target, so
            // the new flags keep the playing status.
            double current = ((t2.f2_2)d3.o_2.t(progress.V, progress)).c;
            boolean playing = ((Boolean)filmPlayer.playingState.getValue()).booleanValue();
            Film timelineFilm = this.timeline.film;
            double target = t7_2.a(current + step, 0.0, timelineFilm.duration);
            // At the end, flags are built from the full duration with default options; elsewhere
            // they carry the target and the current playing status.
            UiFlags flags = timelineFilm.isAtEnd(target) ? new UiFlags(timelineFilm.duration, 14) : new UiFlags(target, playing, false, false);
            double position = flags.position;
            // The end check uses the handler's own film, while the target was computed from the
            // timeline's film.
            if(this.film.isAtEnd(position)) {
                filmPlayer.seekToLast();
            }
            else {
                filmPlayer.seekTo(position);
            }
            // A new nanoTime with each direction makes every tap a distinct value, even two taps
            // in the same direction in a row.
            Integer direction = step < 0.0 ? -1 : 1;
            Long timestamp = System.nanoTime();
            this.lastSwipeState.setValue(new ld.h_2(direction, timestamp));
        }
        return ld.y_2.a;
    }
}
