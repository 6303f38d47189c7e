// Stands in for CameraX androidx.camera.core.impl.CameraInternal (P name).
package app.text;

public interface f0_2 {
}
