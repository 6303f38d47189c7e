/*
 * Holds the values of one metadata read as final fields set once by the constructor; its frameRate
 * argument is what the aspectRatio field holds.
 */
package thumbs;

/**
 * What the metadata probe reads from a recorded file (app.audio.MediaMetadataKt.readMetadata):
 * duration in milliseconds, the display width and height (already swapped for a rotated video),
 * the frame rate and the bit rate. Callers read the frame rate as aspectRatio and send it as the
 * message's fps.
 */
public final class MediaInfo {
    public final long duration;
    public final int width;
    public final int height;
    public final float aspectRatio;
    public final int bitrate;

    public MediaInfo(long duration, int width, int height, float frameRate, int bitrate) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.aspectRatio = frameRate;
        this.bitrate = bitrate;
    }
}
