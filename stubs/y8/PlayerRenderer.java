// Stands in for the media3 component the factory creates (invented name PlayerRenderer). It renders nothing.
package y8;

import android.content.Context;

public class PlayerRenderer implements PlayerInstance {
    public final Context context;
    public final PlayerOptions options;
    public final PlayerCallbacks callbacks;
    public final u6.RendererConfig rendererConfig;
    public final Object config;

    public PlayerRenderer(Context context, PlayerOptions options, PlayerCallbacks callbacks, u6.RendererConfig rendererConfig, Object config) {
        this.context = context;
        this.options = options;
        this.callbacks = callbacks;
        this.rendererConfig = rendererConfig;
        this.config = config;
    }
}
