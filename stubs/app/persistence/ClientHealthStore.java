// R naming of Firebase datatransport's ClientHealthMetricsStore (implemented by app.persistence.EventStore).
package app.persistence;

/**
 * Declares no methods; Firebase's ClientHealthMetricsStore declares recordLogEventDropped,
 * loadClientMetrics and resetClientMetrics.
 */
public interface ClientHealthStore {
}
