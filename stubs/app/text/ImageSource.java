// Stands in for CameraX androidx.camera.core.ImageProxy as an image-available callback receives it.
package app.text;

/**
 * Declares nothing here; CameraX's ImageProxy gives the image's format, size and planes, and can
 * be closed.
 */
public interface ImageSource {
}
