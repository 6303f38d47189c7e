// Stands in for media3 androidx.media3.exoplayer.source.MediaLoadData (P name).
package g7;

public class y_2 {
}
