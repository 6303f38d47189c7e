// Stands in for CameraX androidx.camera.core.impl.UseCaseConfig (P name; v = input format, n = capture type).
package app.text;

public class c2_2 extends u0_2 {
    public int v() {
        return (Integer) c("camerax.core.imageInput.inputFormat", 0);
    }

    public m2 n() {
        return (m2) c("camerax.core.useCase.captureType", null);
    }
}
