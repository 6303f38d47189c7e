// R naming of Firebase datatransport's EventStore interface (implemented by app.persistence.EventStore).
package app.persistence;

/**
 * Declares no methods; Firebase's EventStore declares persist, loadBatch, recordSuccess,
 * recordFailure and cleanUp, among others.
 */
public interface EventStoreView {
}
