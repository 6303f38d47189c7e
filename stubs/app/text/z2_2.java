// Stands in for CameraX androidx.camera.core.impl.UseCaseConfig (P name; C, D, E = its session type, target frame rate and strict frame rate options; x = video stabilization mode).
package app.text;

public class z2_2 extends c2_2 {
    public static final Object C = "camerax.core.useCase.sessionType";
    public static final Object D = "camerax.core.useCase.targetFrameRate";
    public static final Object E = "camerax.core.useCase.isStrictFrameRateRequired";

    public int x() {
        Object mode = c("camerax.core.useCase.videoStabilizationMode", 0);
        return (Integer) mode;
    }
}
