// Stands in for CameraX androidx.camera.video.Recorder (real name); its members are those of the P name c_2.
package androidx.camera.video;

public class Recorder extends c_2 {
}
