// Stands in for a library listener that is dispatched with itself (dispatch).
package app.camera;

public interface Listener {
    void dispatch(Listener listener);
}
