// Stand-in for a media3 transformer component that owns a worker to stop (unidentified class).
package app.video;

public class Runner {
    public Worker worker;

    /** The worker the component stops. */
    public interface Worker {
        void stop();
    }
}
