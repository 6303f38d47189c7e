// Stands in for a media3 track-info value (P name; c = the value the track mapping reads).
package r6;

public class c1_2 {
    public Object c;
}
