// Stands in for a media3 source class (P name; b = the value a listener reads).
package g7;

public class y0 {
    public Object b;
}
