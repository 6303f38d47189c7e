// Stand-in for Compose's MutableVector (androidx.compose.runtime.collection), as the text-input command queue reads it.
package app.collections;

public class Queue {
    public Object[] items = new Object[16];
    public int size;

    /** MutableVector.clear(). */
    public void flush() {
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        size = 0;
    }
}
