// Stands in for CameraX androidx.camera.core.impl.Timebase as the Recorder's video setup keeps it.
package app.text;

/**
 * An empty class here; CameraX's Timebase is an enum with UPTIME and REALTIME.
 */
public class StreamSpec {
}
