/*
 * Four shape constants; their declaration order fixes their ordinal values.
 */
package emojipicker;

public enum EmojiShape {
    FLAT,
    SQUARE,
    SQUARE_WITH_SKIN_TONE_CIRCLE,
    BIDIRECTIONAL
}
