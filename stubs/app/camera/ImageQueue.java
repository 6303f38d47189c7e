// Stands in for a CameraX image queue (pending count under its lock, enqueue).
package app.camera;

import java.util.ArrayDeque;

import app.text.ImageSource;

public class ImageQueue {
    public final Object lock = new Object();
    public int pendingCount;
    private final ArrayDeque<ImageSource> images = new ArrayDeque<>();

    public void enqueue(ImageSource image) {
        synchronized (lock) {
            images.add(image);
        }
    }
}
