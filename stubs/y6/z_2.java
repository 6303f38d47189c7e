// Stands in for a media3 ExoPlayerImplInternal-side holder (P name; w = released).
package y6;

public class z_2 {
    public volatile boolean w;
}
