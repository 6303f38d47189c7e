/*
 * A lifecycle observer whose behavior depends on _id. Case 0 turns a saved-state restorer's
 * restoreEnabled on at start and off at stop. Any other id stops a film player's playback when its
 * owner pauses.
 */
package app.restore;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import app.ui.FilmPlayer;

import u6.Player;

public final class LifecycleDispatcher implements r_2 {
    public final int _id;
    public final Object target;

    public LifecycleDispatcher(int id, Object target) {
        this._id = id;
        this.target = target;
    }

    @Override
    public final void e(t_2 owner, n_2 event) {
        switch (this._id) {
            case 0: {
                SavedStateRestorer savedStateRestorer = (SavedStateRestorer) this.target;
                // Every other event leaves the flag alone, so it keeps the value from the last
                // start or stop.
                if (event == n_2.ON_START) {
                    savedStateRestorer.restoreEnabled = true;
                } else if (event == n_2.ON_STOP) {
                    savedStateRestorer.restoreEnabled = false;
                }
                return;
            }
            default: {
                FilmPlayer filmPlayer = (FilmPlayer) this.target;
                // Pause events for a player already marked released are ignored. Otherwise
                // verifyThread runs before the play state is changed.
                if (event == n_2.ON_PAUSE && !filmPlayer.released) {
                    Player player = filmPlayer.player;
                    player.verifyThread();
                    // stop playing while the owner is paused
                    player.updatePlayWhenReady(1, false);
                }
                return;
            }
        }
    }
}
