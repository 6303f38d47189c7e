// Stands in for CameraX androidx.camera.video.internal.audio.AutoValue_AudioSettings (P name): audio source, capture and encode sample rates, channel count, audio format.
package x0;

/**
 * Lacks the value-based equals, hashCode and toString that AutoValue generates.
 */
public final class i {
    public final int audioSource;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;
    public final int audioFormat;

    public i(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount, int audioFormat) {
        this.audioSource = audioSource;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
    }
}
