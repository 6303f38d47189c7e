// Stands in for a CameraX camera2 internal config class (P name).
package r;

public class e0_2 {
}
