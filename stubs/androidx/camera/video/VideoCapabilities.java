// Stands in for CameraX androidx.camera.video.VideoCapabilities: the stand-in camera supports every quality.
package androidx.camera.video;

import androidx.camera.core.DynamicRange;

public interface VideoCapabilities {
    boolean isQualitySupported(Quality quality, DynamicRange dynamicRange);
}
