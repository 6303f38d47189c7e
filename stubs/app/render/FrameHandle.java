// Stands in for a media3 frame/resource handle that is closed when done (close).
package app.render;

public interface FrameHandle {
    void close();
}
