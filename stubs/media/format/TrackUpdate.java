// Stand-in for a media3 track update value handed to a consumer (unidentified class).
package media.format;

public class TrackUpdate {
}
