// Stands in for a media3 helper called after the player's release task is queued (P name).
package y6;

public final class h_2 {
    private h_2() {
    }

    /** The stand-in keeps no playback thread to wait for. */
    public static void a() {
    }
}
