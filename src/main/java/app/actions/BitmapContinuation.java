/*
 * Resumes AppGraph.handleBitmap after a suspension: n stores the incoming value, sets the sign bit
 * of flags and calls handleBitmap again with null and this object.
 */
package app.actions;

import android.graphics.Bitmap;

public final class BitmapContinuation extends ve.c_2 {
    public Bitmap bitmap;
    public Object result;
    public int flags;
    public final AppGraph owner;

    public BitmapContinuation(AppGraph graph, ve.c_2 continuation) {
        super(continuation);
        this.owner = graph;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleBitmap(null, this);
    }
}
