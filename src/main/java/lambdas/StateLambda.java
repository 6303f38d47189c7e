/*
 * Builds or updates UI from one captured state; the argument's type depends on kind: a Context for
 * 0, a layer for 3, and layout coordinates for 4. Kind 0 returns the new view; the other kinds
 * write to the argument or the state and return.
 */
package lambdas;

import android.content.Context;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.media3.ui.PlayerView;

import app.ui2.PlayerController;

import app.ui.Origin;

import geometry.Bounds;

/**
 * Modifier blocks over one state, chosen by kind (an app lambda R8 merged; missing from the tree).
 * They are ContactRowContent's: kind 3 is the card's graphicsLayer, its alpha read from the state;
 * kind 4 is its onGloballyPositioned, which writes the card's place in the window into the state as
 * the Origin a conversation opens from (ContactSelectAction hands it on). Kind 0 is the film sheet's
 * AndroidView factory (ContactCardContent): a player view for the context, showing the captured
 * controller's player without the player's own controls (the sheet draws its own).
 */
public final class StateLambda implements cf.c_2 {
    public final int kind;
    public final Object state;

    public StateLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.kind) {
            case 0: {
                // Each call makes a fresh view, bound to the same captured player.
                PlayerView view = new PlayerView((Context) arg);
                view.setUseController(false);
                view.setPlayer(((PlayerController) this.state).player);
                return view;
            }
            case 3: {
                m3.h0_2 layer = (m3.h0_2) arg;
                // The state must hold a Number; its float value is read again on every call.
                layer.a(((Number) ((androidx.compose.runtime.State) this.state).getValue()).floatValue());
                return pe.y_2.a;
            }
            case 4: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                // Offsets pack x in the high and y in the low 32 bits; sizes pack width and height the same way.
                long topLeft = coordinates.localToWindow(0L);
                long size = coordinates.getSize();
                // The offset holds float bits and is decoded with intBitsToFloat, while the size
                // holds ints that are converted to float.
                float left = Float.intBitsToFloat((int) (topLeft >> 32));
                float top = Float.intBitsToFloat((int) topLeft);
                float width = (int) (size >> 32);
                float height = (int) size;
                // A card at (20, 100) sized 200 by 80 gives bounds 20,100 to 220,180, centre (120,
                // 140) and radius 100.
                Bounds card = new Bounds(left, top, left + width, top + height);
                // The centre of the card, and a circle as wide as the card.
                float centerX = left + width / 2.0f;
                float centerY = top + height / 2.0f;
                // The centre is packed back as raw float bits, with the mask keeping y's sign bits
                // out of x's half.
                long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                ((androidx.compose.runtime.MutableState) this.state).setValue(new Origin(center, width / 2.0f, card));
                return pe.y_2.a;
            }
            default:
                throw new IllegalStateException("StateLambda kind " + this.kind);
        }
    }
}
