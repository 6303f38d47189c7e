// Stands in for media3 androidx.media3.extractor.text.webvtt.WebvttCssStyle (its fields as the CSS parser fills them; -1 marks a property that is not set).
package t8;

import java.util.Set;

/**
 * Ints start at 0 here, not media3's -1 for unset, and targets start null.
 */
public class CssStyle {
    public String targetId;
    public String targetTag;
    public Set targetClasses;
    public String targetVoice;
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int lineThrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;
}
