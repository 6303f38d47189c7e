// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors (P name l2.a1_2): handle and background packed colours.
package l2;

public final class a1_2 {
    public final long handleColor;
    public final long backgroundColor;

    public a1_2(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a1_2 && ((a1_2) other).handleColor == handleColor && ((a1_2) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
