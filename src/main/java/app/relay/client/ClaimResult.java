package app.relay.client;

/**
 * Result of a claim: 200 maps to Ok, 404 to Missing and 409 to Taken.
 */
public enum ClaimResult {
    // accepted
    Ok,

    // already taken
    Taken,

    // not found
    Missing,
}
