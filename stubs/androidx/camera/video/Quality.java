// Stands in for CameraX androidx.camera.video.Quality: the named video qualities.
package androidx.camera.video;

public final class Quality {
    public static final Quality UHD = new Quality("UHD");
    public static final Quality FHD = new Quality("FHD");
    public static final Quality HD = new Quality("HD");
    public static final Quality SD = new Quality("SD");
    public static final Quality LOWEST = new Quality("LOWEST");

    private final String name;

    private Quality(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
