/*
 * The constants are declared in this order, which fixes their ordinal values.
 */
package playback;

/**
 * Delivery badge of a contact row, taken from the last outgoing message (ContactListItem): still
 * uploading, sent but not yet watched, or failed. None shows no badge.
 */
public enum DeliveryState {
    None,
    Uploading,
    Unseen,
    Failed
}
