// Stand-in for androidx.compose.runtime's movable-content key-info item (P name e3.a_2): b = the key, a = the index.
package e3;

public class a_2 {
    public final Object b;
    public final Integer a;

    public a_2(Object key, Integer index) {
        this.b = key;
        this.a = index;
    }
}
