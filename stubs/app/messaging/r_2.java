// Stands in for a media3 analytics listener (P name) as its events update it: w = a reported state, y and z = summed decoder counts, o = the pending playback error.
package app.messaging;

public class r_2 {
    public int w;
    public int y;
    public int z;
    public r6.p0_2 o;
}
