// Stands in for CameraX androidx.camera.core.impl.MutableStateObservable: holds the latest state (F sets it, as the files call setState).
package androidx.camera.core.impl;

public class MutableStateObservable {
    public volatile Object value;

    public MutableStateObservable(Object value) {
        this.value = value;
    }

    public void F(Object value) {
        this.value = value;
    }
}
