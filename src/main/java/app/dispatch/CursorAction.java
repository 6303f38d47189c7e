/*
 * Callback whose behaviour is picked by kind. Kind 0 draws a cursor handle into a DrawScope, and
 * every other kind records cursor semantics in a CanvasScope. The position is passed to the tint
 * in the first case and to the cursor state in the second.
 */
package app.dispatch;

import app.audio.GeometryUtils;
import draw.DrawScope;
import functions.ComposeFunction1;
import graphics.LayoutInfo;
import graphics.TintFilter;
import lang.Unit;
import selection.CursorAnchor;
import selection.CursorColors;
import selection.CursorState;
import semantics.CanvasScope;
import semantics.CursorCanvas;

public final class CursorAction implements ComposeFunction1 {
    public final int kind;
    public final long position;

    public CursorAction(long position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            DrawScope drawScope = (DrawScope) obj;
            // Half of the width packed in the high 32 bits of the size
            float radius = Float.intBitsToFloat((int) (drawScope.params.size() >> 32)) / 2.0f;
            // Example: a draw width of 48 gives radius 24, which sizes both the handle image and
            // the GestureHandler.
            LayoutInfo handleImage = GeometryUtils.createHandle(drawScope, radius);
            TintFilter tint = new TintFilter(this.position, 5);
            return drawScope.drawWith(new GestureHandler(radius, handleImage, tint));
        }
        // Any kind other than 0 must be invoked with a CanvasScope, or this cast throws
        // ClassCastException.
        CanvasScope canvasScope = (CanvasScope) obj;
        CursorCanvas handleKey = CursorColors.handleKey;
        canvasScope.set(handleKey, new CursorState(CameraController.Cursor, this.position, CursorAnchor.Middle, true));
        return Unit.INSTANCE;
    }
}
