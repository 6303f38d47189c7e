// Stand-in for an unidentified colour set (a highlight colour as a packed Compose colour), read by an unused TaggedLambda tag.
package screens;

public class SurfaceColors {
    public long highlight;
}
