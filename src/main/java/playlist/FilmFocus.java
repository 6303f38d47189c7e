/*
 * Immutable value set in the constructor; at is a double in seconds, the same unit as the film
 * items' start and end times.
 */
package playlist;

/**
 * Where a film opens: at seconds, whether that is an unread message, and whether it starts
 * playing there.
 */
public final class FilmFocus {
    public final boolean unread;
    public final double at;
    public final boolean play;

    public FilmFocus(boolean unread, double at, boolean play) {
        this.unread = unread;
        this.at = at;
        this.play = play;
    }
}
