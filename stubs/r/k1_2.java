// Stands in for CameraX androidx.camera.camera2.internal.ZslControlImpl (P name; c = its image ring buffer).
package r;

import androidx.camera.core.internal.utils.ArrayRingBuffer;

public class k1_2 {
    public final ArrayRingBuffer c = new ArrayRingBuffer(3);
}
