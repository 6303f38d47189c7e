/*
 * Builds the final outgoing media message from the captured upload results and upserts it into the
 * app state. The size comes from the file, and duration, dimensions and aspect ratio come from the
 * media info. Preview data comes from the optional handle, and the status is always Sent.
 */
package app.media2;

import app.state.MessageStatus;

import media.MediaHandle;
import thumbs.MediaInfo;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.MediaRef;
import co.syvara.kindred.data.Message;

import yd.ComposeFunction1;

import zd.FloatParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SentMessageFunction implements ComposeFunction1 {
    public final MediaInfo info;
    public final File file;
    public final MediaHandle extras;
    public final String id;
    public final String contactId;
    public final long timestamp;
    public final long localSeq;
    public final MediaRef mediaRef;

    public SentMessageFunction(MediaInfo mediaInfo, File file, MediaHandle extras, String str, String str2, long j, long j2, MediaRef mediaRef) {
        this.info = mediaInfo;
        this.file = file;
        this.extras = extras;
        this.id = str;
        this.contactId = str2;
        this.timestamp = j;
        this.localSeq = j2;
        this.mediaRef = mediaRef;
    }

    @Override
    public final Object invoke(Object obj) {
        AppState state = (AppState) obj;
        FloatParser.checkNotNullParameter(state, "it");

        MessageStatus status = MessageStatus.Sent;
        MediaInfo info = this.info;
        long duration = info.duration;
        // The length is read when the function runs, not when it is built. File.length() returns 0
        // for a missing file, so a deleted file records a size of 0.
        long length = this.file.length();
        int width = info.width;
        int height = info.height;
        float aspectRatio = info.aspectRatio;
        MediaHandle extras = this.extras;
        List items = extras != null ? extras.previewList : null;
        List levels = extras != null ? extras.detailList : null;
        Float score = extras != null ? extras.mediaScale : null;
        // With a handle present, previews, details and scale are filled in and flags is 7. Without
        // one, all three are null and flags is 0.
        int flags = extras != null ? 7 : 0;
        // The arguments start with id, contact id and true, as in MessageStateFunction. localSeq
        // and mediaRef are passed through unchanged.
        Message message = new Message(
            this.id,
            this.contactId,
            true,
            this.timestamp,
            status,
            duration,
            length,
            width,
            height,
            aspectRatio,
            this.localSeq,
            this.mediaRef,
            null,
            items,
            levels,
            flags,
            score,
            1110016);

        return state.upsertMessage(message);
    }
}
