// P naming of androidx.collection.MutableObjectList (collection is not served here): a = the content array, b = the size.
package i1;

public class e0_2<E> {
    public Object[] a = new Object[16];
    public int b;

    public e0_2() {
    }
}
