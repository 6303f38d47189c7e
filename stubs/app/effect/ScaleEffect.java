// Stand-in for the media3 effect TranscodeContinuation.kt builds from its start and end (media3 effect is not served
// here): it holds the span; the stand-in transformer applies no effects.
package app.effect;

public final class ScaleEffect {
    public final int startMs;
    public final int endMs;

    private ScaleEffect(int startMs, int endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static ScaleEffect create(int startMs, int endMs) {
        return new ScaleEffect(startMs, endMs);
    }
}
