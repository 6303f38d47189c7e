// Stands in for media3 androidx.media3.common.Player: the player interface a PlayerView is given (no members are called).
package androidx.media3.common;

public interface Player {
}
