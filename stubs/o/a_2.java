// Stands in for androidx.arch.core.util.Function as CameraX and media3 code use it here (P name; apply_2 = apply).
package o;

public interface a_2 {
    Object apply_2(Object input);
}
