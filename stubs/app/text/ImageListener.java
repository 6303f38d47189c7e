// Stands in for a CameraX image-available callback (onImage).
package app.text;

public interface ImageListener {
    void onImage(ImageSource image);
}
