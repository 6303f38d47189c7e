// Stands in for CameraX androidx.camera.core.impl.CameraRepository (P name; a = its lock, e = the completer of its deinit future).
package app.text;

public class l0_2 {
    public final Object a = new Object();
    public Object e;
}
