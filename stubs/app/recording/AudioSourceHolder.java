// Stands in for a CameraX Recorder lambda that captured the audio source (source).
package app.recording;

import app.audio.AudioSource;

public class AudioSourceHolder {
    public AudioSource source;
}
