/*
 * Immutable pairing of a base emoji string, which must be non-null, with its list of variants,
 * which may be null.
 */
package emojipicker;

import java.util.List;

import intrinsics.Checks;

public final class EmojiVariants {
    public final String emoji;
    public final List variants;

    public EmojiVariants(String emoji, List variants) {
        Checks.checkParameter(emoji, "emoji");
        this.emoji = emoji;
        this.variants = variants;
    }
}
