// Stands in for CameraX androidx.camera.core.internal.utils.ArrayRingBuffer (g = enqueue; the oldest item drops out when full).
package androidx.camera.core.internal.utils;

import java.util.ArrayDeque;

public class ArrayRingBuffer {
    private final int capacity;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ArrayRingBuffer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void g(Object item) {
        items.addLast(item);
        while (items.size() > capacity) {
            items.removeFirst();
        }
    }
}
