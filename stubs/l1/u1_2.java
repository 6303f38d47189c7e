// Stands in for CameraX androidx.camera.video.internal.VideoEncoderSession (P name); l1.ResultHolder is its invented name.
package l1;

public class u1_2 {
}
