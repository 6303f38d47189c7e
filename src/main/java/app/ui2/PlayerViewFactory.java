package app.ui2;

import android.content.Context;

import androidx.media3.ui.PlayerView;

/**
 * Merged one-argument lambdas over one captured value, chosen by kind (an app lambda R8 merged;
 * missing from the tree, body kept small). Kind 0 is the film sheet's AndroidView factory
 * (ContactCardContent): a player view for the context, showing the controller's player without
 * the player's own controls (the sheet draws its own).
 */
public final class PlayerViewFactory implements cf.c_2 {
    public final int kind;
    public final Object captured;

    public PlayerViewFactory(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.kind) {
            case 0: {
                PlayerView view = new PlayerView((Context) arg);
                view.setUseController(false);
                view.setPlayer(((PlayerController) this.captured).player);
                return view;
            }
            default:
                throw new IllegalStateException("PlayerViewFactory kind " + this.kind);
        }
    }
}
