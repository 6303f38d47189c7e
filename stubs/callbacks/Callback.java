// Stands in for androidx.core.util.Consumer as CameraX uses it: the listener a recording sends its VideoRecordEvents to.
package callbacks;

public interface Callback {
    void accept(Object value);
}
