/*
 * Callback contract for connect events and for suspensions, which carry an int cause.
 */
package common.api;

public interface ConnectionListener {
    void onConnected();

    void onSuspended(int cause);
}
