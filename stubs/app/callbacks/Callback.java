// Stand-in for a library completion callback (R name app.callbacks.Callback; CameraX/media3, unidentified) that DispatchTask 3 completes with null.
package app.callbacks;

public interface Callback {
    void onComplete(Object result);
}
