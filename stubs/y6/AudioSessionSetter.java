// Stands in for the media3 ExoPlayerImpl lambda that applies a newly generated audio session id on the player's state.
package y6;

import z6.PlaybackEngine;

public final class AudioSessionSetter implements Runnable {
    public final int audioSessionId;
    public final int kind;
    public final PlaybackEngine player;

    public AudioSessionSetter(int audioSessionId, int kind, PlaybackEngine player) {
        this.audioSessionId = audioSessionId;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
        player.audioSessionIdState.set(audioSessionId);
    }
}
