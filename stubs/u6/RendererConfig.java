// Stands in for a media3 renderer configuration handed to the renderer factory.
package u6;

public class RendererConfig {
}
