package app.relay.client;

// outcome of a write that may conflict
public enum WriteResult {
    // stored
    Ok,

    // conflict reported as a duplicate
    Duplicate,

    // any other conflict
    Stale,
}
