/*
 * Saves the voice-upload state across suspension: message and contact ids, source file, media
 * reference, media info and extras, output file and a timestamp. Resume stores the result, sets
 * the label's sign bit and calls the static uploadVoice with the sender, four nulls and itself.
 */
package app.media2;

import thumbs.MediaExtras;
import thumbs.MediaInfo;

import co.syvara.kindred.data.MediaRef;

import rd.Continuation;

import java.io.File;

public final class SendMediaContinuation extends Continuation {
    public String id;
    public String contactId;
    public File file;
    public MediaRef mediaRef;
    public MediaInfo info;
    public MediaExtras extras;
    public File outputFile;
    public long timestamp;
    public Object result;
    public int label;
    public final MessageSender sender;

    public SendMediaContinuation(MessageSender messageSender, Continuation completion) {
        super(completion);
        this.sender = messageSender;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MessageSender.uploadVoice(
                this.sender, null, null, null, null, this);
    }
}
