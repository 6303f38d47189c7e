// Stand-in for Firebase datatransport's ClientMetrics (com.google.android.datatransport.runtime.firebase.transport).
package app.metrics;

/**
 * No fields here; Firebase's ClientMetrics holds a time window, log source metrics, global metrics
 * and an app namespace.
 */
public class UsageMetrics {
    public static int defaultValue;
}
