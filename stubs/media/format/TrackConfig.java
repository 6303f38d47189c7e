// Stand-in for a media3 track configuration passed to (and not stored by) a ForwardingAdapter constructor (unidentified class).
package media.format;

public class TrackConfig {
}
