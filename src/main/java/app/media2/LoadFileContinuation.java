/*
 * Keeps a media item's downloadFile state while it is suspended: request builder, url, data
 * channel and target file. Resume saves the result, sets the label's sign bit and re-enters
 * downloadFile with itself.
 */
package app.media2;

import app.feed.HttpRequestBuilder;

import me.DataChannel;

import rd.Continuation;

import java.io.File;

public final class LoadFileContinuation extends Continuation {
    public HttpRequestBuilder request;
    public String url;
    public DataChannel channel;
    public File file;
    public Object result;
    public int label;
    public final MediaItem item;

    public LoadFileContinuation(MediaItem mediaItem, Continuation completion) {
        super(completion);
        this.item = mediaItem;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.item.downloadFile(null, null, this);
    }
}
