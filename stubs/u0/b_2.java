// Stands in for CameraX androidx.camera.video.AutoValue_AudioSpec (bitrate range, source format, source, sample rate range, channel count).
package u0;

import android.util.Range;

import app.recording.AudioSettings;

public final class b_2 extends AudioSettings {
    public final Range bitrate;
    public final int sourceFormat;
    public final int source;
    public final Range sampleRate;

    public b_2(Range bitrate, Integer sourceFormat, Integer source, Range sampleRate, Integer channelCount) {
        super(channelCount);
        this.bitrate = bitrate;
        this.sourceFormat = sourceFormat;
        this.source = source;
        this.sampleRate = sampleRate;
    }
}
