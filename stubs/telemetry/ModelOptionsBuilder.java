// Stand-in for ML Kit's telemetry options builder: options = the detector options being logged.
package telemetry;

public class ModelOptionsBuilder {
    public Object options;

    public ModelOptionsBuilder() {
    }
}
