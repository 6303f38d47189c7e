// Stands in for CameraX androidx.camera.core.processing.SurfaceOutputImpl (P name; g0_3 = the completer of its close future).
package n0;

public class m_2 {
    public Object g0_3;
}
