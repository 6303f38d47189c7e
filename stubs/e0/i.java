// Stands in for CameraX androidx.camera.core.impl.EncoderProfilesProxy.ImmutableEncoderProfilesProxy (P name; e = create).
package e0;

import java.util.List;

import app.text.c1_2;

public final class i implements c1_2 {
    private final int defaultDurationSeconds;
    private final int recommendedFileFormat;
    private final List audioProfiles;
    private final List videoProfiles;

    private i(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public static i e(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        return new i(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles);
    }

    @Override
    public int d() {
        return defaultDurationSeconds;
    }

    @Override
    public int a() {
        return recommendedFileFormat;
    }

    @Override
    public List b() {
        return audioProfiles;
    }

    @Override
    public List c() {
        return videoProfiles;
    }
}
