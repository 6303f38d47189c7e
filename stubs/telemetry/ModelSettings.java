// Stand-in for ML Kit's telemetry options value, built from its builder.
package telemetry;

public class ModelSettings {
    public final Object options;

    public ModelSettings(ModelOptionsBuilder builder) {
        this.options = builder.options;
    }
}
