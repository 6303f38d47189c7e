// R naming of Firebase datatransport's ClientMetrics.Builder: window, log source metrics, global metrics and app namespace.
package app.support2;

import java.util.List;

public final class MetricsBuilder {
    public Object window;
    public List sources;
    public Object global;
    public String namespace;

    public MetricsBuilder() {
    }
}
