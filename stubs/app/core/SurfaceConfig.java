// Stands in for CameraX androidx.camera.core.SurfaceRequest as the Recorder's video setup keeps it.
package app.core;

public class SurfaceConfig {
}
