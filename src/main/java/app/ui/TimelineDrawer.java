/*
 * Canvas callback that draws a film as a row of horizontal segments, one per item, each as wide as
 * its share of the total duration. It then draws a tinted segment for pending time and, unless a
 * recording exists, a ring at the playhead. Segments that start before the playhead are opaque and
 * later ones are faded. Each color comes from the latest version of the message, looked up by id.
 */
package app.ui;

import co.syvara.kindred.data.Message;

import java.util.ArrayList;

import app.film.Film;
import app.film.FilmItem;
import app.film.UiFlags;
import app.state.MessageStatus;
import app.audio.t7_2;

public final class TimelineDrawer implements yd.c_2 {
    public final boolean expanded;
    public final Film film;
    public final float width;
    public final float startX;
    public final double totalDuration;
    public final yd.c_2 messageLookup;
    public final SignatureColors colors;
    public final UiFlags playhead;
    public final double pendingDuration;
    public final RecordingController recorder;

    public TimelineDrawer(boolean expanded, Film film, float width, float startX, double totalDuration, yd.c_2 messageLookup, SignatureColors colors, UiFlags playhead, double pendingDuration, RecordingController recorder) {
        this.expanded = expanded;
        this.film = film;
        this.width = width;
        this.startX = startX;
        this.totalDuration = totalDuration;
        this.messageLookup = messageLookup;
        this.colors = colors;
        this.playhead = playhead;
        this.pendingDuration = pendingDuration;
        this.recorder = recorder;
    }

    @Override  // yd.c_2
    public final Object b(Object scope) {
        double position = this.playhead.position;
        o3.e_2 drawScope = (o3.e_2)scope;
        zd.j_2.e(drawScope, "$this$Canvas");
        // The height sits in the low 32 bits of the packed size.
        float centerY = Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL)) / 2.0f;
        // Stroke is 5 wide when expanded and 3 otherwise, converted to pixels by the draw scope.
        float strokeWidth = drawScope.y(this.expanded ? 5 : 3);
        ArrayList items = this.film.items;
        // Past 80 items the gap shrinks from 2 to 1 to leave more room for segments.
        float gap = drawScope.y(items.size() > 80 ? 1 : 2.0f);
        float totalGap = ((float)Math.max(0, items.size() - 1)) * gap;
        // For example, width 300 with 11 items and gap 2 leaves 300 − 20 = 280 for segments.
        float available = this.width - totalGap;
        int count = items.size();
        float x = this.startX;
        for(int index = 0; index < count; ++index) {
            FilmItem item = (FilmItem)items.get(index);
            // The 0.001 floor keeps the division finite when the total is zero, and the 1.0
            // minimum keeps tiny items visible; for example, 280 × 2 / 40 = 14.
            float segment = Math.max(1.0f, ((float)(available * item.duration / Math.max(this.totalDuration, 0.001))));
            Message message = item.message;
            Message latest = (Message)this.messageLookup.b(message.id);
            // When the lookup returns null, the item's own message is used.
            if(latest != null) {
                message = latest;
            }
            long baseColor;
            // Unread incoming messages use the bubble color. Otherwise each of the three
            // components read from the signature color becomes value × 2.2 + 0.18, capped at 1;
            // for example, 0.2 gives 0.62.
            if(!message.isMine && message.status == MessageStatus.New) {
                baseColor = ChatColors.bubbleColor;
            }
            else {
                long signature = message.isMine ? this.colors.mine : this.colors.theirs;
                baseColor = m3.g0_2.e(Math.min(1.0f, m3.p_2.h(signature) * 2.2f + 0.18f), Math.min(1.0f, m3.p_2.g(signature) * 2.2f + 0.18f), Math.min(1.0f, m3.p_2.e(signature) * 2.2f + 0.18f));
            }
            // Items that start before the playhead draw at alpha 1.0, and later ones at 0.45.
            long color = m3.p_2.b(baseColor, item.start < position ? 1.0f : 0.45f);
            // Points pack x into the high 32 bits and y into the low 32, the same layout used to
            // read the height above.
            long start = ((long)Float.floatToRawIntBits(x)) << 0x20 | ((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL;
            long end = ((long)Float.floatToRawIntBits(x + segment)) << 0x20 | ((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL;
            o3.e_2.u(drawScope, color, start, end, strokeWidth, 1, 480);
            // x moves past the segment and the gap, so the pending segment starts right after the
            // last item.
            x = segment + gap + x;
        }
        if(this.pendingDuration > 0.0) {
            // Uses the same scale as the items, so pending time lines up with recorded time.
            float segment = Math.max(1.0f, ((float)(available * this.pendingDuration / Math.max(this.totalDuration, 0.001))));
            long start = ((long)Float.floatToRawIntBits(x)) << 0x20 | ((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL;
            long end = ((long)Float.floatToRawIntBits(x + segment)) << 0x20 | ((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL;
            o3.e_2.u(drawScope, ChatColors.tintColor, start, end, strokeWidth, 1, 480);
        }
        if(!this.recorder.hasRecording()) {
            // The ring sits at position over film duration across the full width, then startX is
            // added; for example, 15 of 60 over width 300 gives 75.
            float headX = t7_2.b(((float)(position / Math.max(this.film.duration, 0.001) * this.width)), 0.0f, this.width) + this.startX;
            long ringColor = ChatColors.ringColor;
            float radius = drawScope.y(this.expanded ? 8 : 5);
            long center = ((long)Float.floatToRawIntBits(headX)) << 0x20 | ((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL;
            o3.e_2.m(drawScope, ringColor, radius, center, 0.0f, null, 120);
        }
        return ld.y_2.a;
    }
}
