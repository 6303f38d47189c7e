// Stand-in for androidx.compose.runtime.collection.ScatterSetWrapper under its P name v2.d_2: a Set view of a scatter set (V).
package v2;

@SuppressWarnings("rawtypes")
public final class d_2 extends java.util.AbstractSet {
    public final i1.k0_2 V;

    public d_2(i1.k0_2 set) {
        this.V = set;
    }

    /**
     * Empty here whatever the wrapped set holds; ScatterSetWrapper shows its elements.
     */
    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
