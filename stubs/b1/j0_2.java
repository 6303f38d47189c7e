// Stands in for CameraX androidx.camera.video.internal.encoder.VideoEncoderInfoImpl (P name; a = from(mime type)).
package b1;

public final class j0_2 {
    private j0_2() {
    }

    /** The stand-in has no codec list to look the encoder up in, so none is found (the library also returns null then). */
    public static i0_2 a(String mimeType) {
        return null;
    }
}
