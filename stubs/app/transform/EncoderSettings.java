// Stand-in for media3's VideoEncoderSettings (media3 transformer is not served here): the constructor the code calls;
// the stand-in encoder reads only the bitrate.
package app.transform;

public final class EncoderSettings {
    public final int bitrate;

    public EncoderSettings(int bitrate, int bitrateMode, int profile, int level, float iFrameIntervalSeconds, int operatingRate,
            int priority, long repeatPreviousFrameIntervalUs, int a, int b, int c) {
        this.bitrate = bitrate;
    }
}
