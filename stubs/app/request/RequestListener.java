// Stand-in for CameraX's RequestCompleteListener (camera2 internal): keeps the concurrent-futures Completer it will finish.
package app.request;

public class RequestListener {
    public Object completer;
}
