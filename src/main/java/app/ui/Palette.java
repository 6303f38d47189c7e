/*
 * Value class for a UI colour scheme: twelve colours stored as longs, a list of tints and a dark
 * flag. equals, hashCode and toString cover every field. Colour longs are compared with m3.p_2.c
 * and printed with m3.p_2.i, while the list uses its own methods. Two palettes built from the same
 * values are therefore equal and hash alike.
 */
package app.ui;

import java.util.List;

public final class Palette {
    public final long background;
    public final long paper;
    public final long raised;
    public final long ink;
    public final long bark;
    public final long line;
    public final long brass;
    public final long moss;
    public final long ember;
    public final long button;
    public final long buttonInk;
    /**
     * Raw List; equality and hashing follow the list's own equals and hashCode, so the order of
     * tints matters.
     */
    public final List tints;
    public final long tintInk;
    public final boolean isDark;

    public Palette(long background, long paper, long raised, long ink, long bark, long line, long brass, long moss, long ember, long button, long buttonInk, List tints, long tintInk, boolean isDark) {
        this.background = background;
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
        this.isDark = isDark;
    }

    /**
     * Returns true for the same instance and false for any non-Palette, null included. Otherwise
     * all fourteen fields must match, with isDark compared by ==.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Palette) {
                Palette other = (Palette) o;
                if (m3.p_2.c(this.background, other.background) && m3.p_2.c(this.paper, other.paper) && m3.p_2.c(this.raised, other.raised) && m3.p_2.c(this.ink, other.ink) && m3.p_2.c(this.bark, other.bark) && m3.p_2.c(this.line, other.line) && m3.p_2.c(this.brass, other.brass) && m3.p_2.c(this.moss, other.moss) && m3.p_2.c(this.ember, other.ember) && m3.p_2.c(this.button, other.button) && m3.p_2.c(this.buttonInk, other.buttonInk) && this.tints.equals(other.tints) && m3.p_2.c(this.tintInk, other.tintInk) && this.isDark == other.isDark) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int seed = m3.p_2.i_2;
        // The fold starts with background's hash times 31 and threads the running value through
        // a3.c_2.i from paper to buttonInk. It then adds tints' hash, multiplies by 31, passes the
        // result with tintInk through a3.c_2.i, and adds isDark's hash last.
        int hash = Long.hashCode(this.background) * 31;
        return a3.c_2.i(this.tintInk, (this.tints.hashCode() + a3.c_2.i(this.buttonInk, a3.c_2.i(this.button, a3.c_2.i(this.ember, a3.c_2.i(this.moss, a3.c_2.i(this.brass, a3.c_2.i(this.line, a3.c_2.i(this.bark, a3.c_2.i(this.ink, a3.c_2.i(this.raised, a3.c_2.i(this.paper, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31) + Boolean.hashCode(this.isDark);
    }

    public final String toString() {
        // Output labels differ from field names in two places: background prints as bg and isDark
        // as dark.
        String bg = m3.p_2.i(this.background);
        StringBuilder o = r.w_2.h("Palette(bg=", bg, ", paper=", m3.p_2.i(this.paper), ", raised=");
        o.append(m3.p_2.i(this.raised));
        o.append(", ink=");
        o.append(m3.p_2.i(this.ink));
        o.append(", bark=");
        o.append(m3.p_2.i(this.bark));
        o.append(", line=");
        o.append(m3.p_2.i(this.line));
        o.append(", brass=");
        o.append(m3.p_2.i(this.brass));
        o.append(", moss=");
        o.append(m3.p_2.i(this.moss));
        o.append(", ember=");
        o.append(m3.p_2.i(this.ember));
        o.append(", button=");
        o.append(m3.p_2.i(this.button));
        o.append(", buttonInk=");
        o.append(m3.p_2.i(this.buttonInk));
        o.append(", tints=");
        o.append(this.tints);
        o.append(", tintInk=");
        o.append(m3.p_2.i(this.tintInk));
        o.append(", dark=");
        o.append(this.isDark);
        o.append(")");
        return o.toString();
    }
}
