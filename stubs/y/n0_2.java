// Stands in for CameraX androidx.camera.core.Preview (P name).
package y;

public class n0_2 extends a1_2 {
}
