// Stand-in for an unidentified library store created with an initial size (0) by a merged holder.
package b3;

public class ByteStore {
    public final int size;

    public ByteStore(int size) {
        this.size = size;
    }
}
