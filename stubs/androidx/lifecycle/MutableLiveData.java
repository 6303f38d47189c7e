// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle is not served here), called under its P letters: c = getValue, i = postValue (set at once; nothing observes it here).
package androidx.lifecycle;

public class MutableLiveData<T> {
    private volatile T value;

    public MutableLiveData() {
    }

    public T c() {
        return value;
    }

    public void i(T value) {
        this.value = value;
    }
}
