// Stand-in for a consumer interface from the Guava/media3 range (one value, method a).
package hc;

public interface m0_2 {
    void a(Object value);
}
