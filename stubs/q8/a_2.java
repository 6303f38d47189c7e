// Stands in for media3's TTML DeleteTextSpan (P name): marks text a TTML cue drops.
package q8;

public final class a_2 {
}
