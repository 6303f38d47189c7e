// Stands in for CameraX androidx.camera.core.DynamicRange (P name).
package y;

public class x_2 {
}
