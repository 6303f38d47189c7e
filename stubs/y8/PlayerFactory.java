// Stands in for a media3 factory interface (invented name PlayerFactory; createPlayer).
package y8;

import android.os.Looper;

public interface PlayerFactory {
    PlayerInstance createPlayer(PlayerOptions options, Looper looper, PlayerCallbacks callbacks, PlayerEvents events);
}
