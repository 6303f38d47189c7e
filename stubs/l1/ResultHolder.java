// Stands in for CameraX androidx.camera.video.internal.VideoEncoderSession under an invented name (the encoder, its input surface and ready-to-release future); the P name l1.u1_2 is its supertype.
package l1;

import java.util.concurrent.Executor;

public final class ResultHolder extends u1_2 {
    public Object source;
    public int inputType;
    public Object surface;
    public Executor executor;
    public Object listener;
    public Object readyFuture;
}
