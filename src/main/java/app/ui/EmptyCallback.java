/*
 * A runtime.VoidCallback whose dispose does nothing, for places that need a callback but have
 * nothing to release.
 */
package app.ui;

public final class EmptyCallback implements runtime.VoidCallback {
    @Override
    public void dispose() {}
}
