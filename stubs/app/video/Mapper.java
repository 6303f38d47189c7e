// Stand-in for a media3 merged task (graph, kind) posted to the video graph's task executor; it does nothing here.
package app.video;

public class Mapper implements Runnable {
    public final Pipeline pipeline;
    public final int kind;

    public Mapper(Pipeline pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
