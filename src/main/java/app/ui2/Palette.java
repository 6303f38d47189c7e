/*
 * Immutable colour scheme made of named colours stored as packed long values, a list of tint
 * colours and a dark flag. equals, hashCode and toString each cover every field, so palettes
 * compare by value. Colour fields are compared through ColorValues.equal and printed through
 * ColorValues.format instead of as raw longs, while tints uses the list's own equals, hashCode and
 * toString.
 */
package app.ui2;

import common.Hashing;
import graphics.ColorValues;

import java.util.List;

public final class Palette {
    /**
     * Each long field holds one packed colour in the form ColorValues reads.
     */
    public final long bark;
    public final long bg;
    public final long brass;
    public final long button;
    public final long buttonInk;
    /**
     * Part of equality, so a light and a dark palette with identical colours still differ.
     */
    public final boolean dark;
    public final long ember;
    public final long ink;
    public final long line;
    public final long moss;
    public final long paper;
    public final long raised;
    /**
     * Compared with List.equals, so both the order and the contents of the tints must match.
     */
    public final List tints;
    public final long tintInk;

    public Palette(long bg, long paper, long raised, long ink, long bark, long line, long brass, long moss, long ember, long button, long buttonInk, List tints, long tintInk, boolean dark) {
        this.bg = bg;
        this.paper = paper;
        this.raised = raised;
        this.ink = ink;
        this.bark = bark;
        this.line = line;
        this.brass = brass;
        this.moss = moss;
        this.ember = ember;
        this.button = button;
        this.buttonInk = buttonInk;
        this.tints = tints;
        this.tintInk = tintInk;
        this.dark = dark;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same instance short-circuits to true; any non-Palette or any differing field gives
        // false.
        if (this != other) {
            if (other instanceof Palette) {
                Palette palette = (Palette) other;
                // Fields are checked in declaration order, and the chain stops at the first
                // mismatch.
                if (ColorValues.equal(this.bg, palette.bg) && ColorValues.equal(this.paper, palette.paper) && ColorValues.equal(this.raised, palette.raised) && ColorValues.equal(this.ink, palette.ink) && ColorValues.equal(this.bark, palette.bark) && ColorValues.equal(this.line, palette.line) && ColorValues.equal(this.brass, palette.brass) && ColorValues.equal(this.moss, palette.moss) && ColorValues.equal(this.ember, palette.ember) && ColorValues.equal(this.button, palette.button) && ColorValues.equal(this.buttonInk, palette.buttonInk) && this.tints.equals(palette.tints) && ColorValues.equal(this.tintInk, palette.tintInk) && this.dark == palette.dark) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int seed = ColorValues.DEFAULT;
        // Folds the fields with multiplier 31 in the order equals checks them. bg seeds the chain,
        // each Hashing.combine mixes in the next colour up to buttonInk, then tints is added, the
        // sum is multiplied and combined with tintInk, and dark is added last.
        return Boolean.hashCode(this.dark) + Hashing.combine((this.tints.hashCode() + Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.bg) * 31, 31, this.paper), 31, this.raised), 31, this.ink), 31, this.bark), 31, this.line), 31, this.brass), 31, this.moss), 31, this.ember), 31, this.button), 31, this.buttonInk)) * 31, 31, this.tintInk);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every colour is formatted up front, so the text shows readable colour values rather than
        // raw longs.
        String bgText = ColorValues.format(this.bg);
        String paperText = ColorValues.format(this.paper);
        String raisedText = ColorValues.format(this.raised);
        String inkText = ColorValues.format(this.ink);
        String barkText = ColorValues.format(this.bark);
        String lineText = ColorValues.format(this.line);
        String brassText = ColorValues.format(this.brass);
        String mossText = ColorValues.format(this.moss);
        String emberText = ColorValues.format(this.ember);
        String buttonText = ColorValues.format(this.button);
        String buttonInkText = ColorValues.format(this.buttonInk);
        String tintInkText = ColorValues.format(this.tintInk);
        // The builder starts with the first five pieces, and the remaining fields follow in
        // declaration order.
        StringBuilder sb = text.Strings.builder("Palette(bg=", bgText, ", paper=", paperText, ", raised=");
        sb.append(raisedText);
        sb.append(", ink=");
        sb.append(inkText);
        sb.append(", bark=");
        sb.append(barkText);
        sb.append(", line=");
        sb.append(lineText);
        sb.append(", brass=");
        sb.append(brassText);
        sb.append(", moss=");
        sb.append(mossText);
        sb.append(", ember=");
        sb.append(emberText);
        sb.append(", button=");
        sb.append(buttonText);
        sb.append(", buttonInk=");
        sb.append(buttonInkText);
        sb.append(", tints=");
        // tints prints through the list's own toString, not through ColorValues.format.
        sb.append(this.tints);
        sb.append(", tintInk=");
        sb.append(tintInkText);
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(")");
        return sb.toString();
    }
}
