// Stands in for media3 androidx.media3.exoplayer.source.LoadEventInfo (P name).
package g7;

public class t_2 {
}
