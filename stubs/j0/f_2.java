// Stands in for CameraX androidx.camera.core.internal.CameraUseCaseAdapter.ConfigPair (P name; a = extended config, b = camera default config).
package j0;

public final class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
