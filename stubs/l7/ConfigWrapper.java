// Stand-in for a media3 codec configuration (MediaCodecAdapter.Configuration-like) stored by a merged holder.
package l7;

public class ConfigWrapper {
}
