// Stand-in for Firebase datatransport's LogEventDropped.Reason (com.google.android.datatransport.runtime.firebase.transport).
package app.metrics;

public enum DropReason {
    /**
     * The only constant here, so its ordinal is 0; Firebase's Reason also lists REASON_UNKNOWN,
     * CACHE_FULL and others, and numbers this one 1.
     */
    MESSAGE_TOO_OLD
}
