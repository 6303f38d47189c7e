// Stand-in for a media3 transformer sink whose dispatcher receives values (unidentified class).
package app.video;

public class Sink {
    public Dispatcher dispatcher;

    /** Receives one value. */
    public interface Dispatcher {
        void dispatch(Object value);
    }
}
