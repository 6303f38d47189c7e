// Stand-in for an unidentified library cache created with a capacity (16) by a merged holder.
package c9;

public class IndexCache {
    public final int capacity;

    public IndexCache(int capacity) {
        this.capacity = capacity;
    }
}
