// Stand-in for Guava's Function (com.google.common.base.Function, as media3 bundles it); apply is apply_2 in the P files.
package gc;

public interface d_2 {
    Object apply_2(Object input);
}
