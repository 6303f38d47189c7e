// Stand-in for media3's VideoCompositorSettings (media3 is not served here): the default settings object.
package app.media;

public final class CompositorSettings {
    public static final CompositorSettings DEFAULT = new CompositorSettings();

    private CompositorSettings() {
    }
}
