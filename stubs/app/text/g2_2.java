// Stands in for CameraX androidx.camera.core.impl.SessionConfig.ErrorListener (P name).
package app.text;

public interface g2_2 {
}
