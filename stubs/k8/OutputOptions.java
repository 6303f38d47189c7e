// Stands in for media3 androidx.media3.extractor.text.SubtitleParser.OutputOptions.
package k8;

/**
 * Has no members, unlike media3's OutputOptions, which carries a start time and whether all cues
 * are output.
 */
public class OutputOptions {
}
