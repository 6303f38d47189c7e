/*
 * Builds a fixed set of text styles once, when the class is initialised, and exposes them as
 * static fields. The display styles and headlineSmall use the theme's regular family with no
 * weight. The title, body and label styles use the weighted family with weight TITLE, EMPHASIS or
 * CAPTION. Every style gets a size and a line height in sp, and four of them also get letter
 * spacing.
 */
package app.ui2;

import font.FontFamily;
import font.FontWeight;
import style.TextModes;
import text.TextStyle;
import units.TextUnits;

public abstract class Typography {
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle labelSmall;

    static {
        FontFamily fontFamilyRegular = AppTheme.fontFamilyRegular;
        long displayLargeSize = TextUnits.sp(40);
        // The line height is 44 sp against a 40 sp size, a ratio of 1.1; smaller styles get
        // relatively more leading, for example 17 sp titles on 25 sp lines.
        long displayLargeLineHeight = TextUnits.sp(44);
        // Display spacing is negative, tightening the large styles, while the body and label
        // styles below use positive values.
        long displayLargeSpacing = TextUnits.pack(8589934592L, (float) -0.015);
        // displayMode is assigned inside the displayLarge constructor call, so that statement must
        // stay before displayMedium and displaySmall, which reuse the value.
        int displayMode;
        displayLarge = new TextStyle(0L, displayLargeSize, null, null, fontFamilyRegular, displayLargeSpacing, null, 0,
                displayLargeLineHeight, displayMode = TextModes.DISPLAY, 14548829);
        long displayMediumSize = TextUnits.sp(30);
        long displayMediumLineHeight = TextUnits.sp(35);
        long displayMediumSpacing = TextUnits.pack(8589934592L, (float) -0.01);
        displayMedium = new TextStyle(0L, displayMediumSize, null, null, fontFamilyRegular, displayMediumSpacing, null, 0,
                displayMediumLineHeight, displayMode, 14548829);
        long displaySmallSize = TextUnits.sp(24);
        long displaySmallLineHeight = TextUnits.sp(29);
        displaySmall = new TextStyle(0L, displaySmallSize, null, null, fontFamilyRegular, 0L, null, 0,
                displaySmallLineHeight, displayMode, 14548957);
        long headlineSmallSize = TextUnits.sp(20);
        long headlineSmallLineHeight = TextUnits.sp(24);
        // headlineSmall passes 0 where the display styles pass TextModes.DISPLAY.
        headlineSmall = new TextStyle(0L, headlineSmallSize, null, null, fontFamilyRegular, 0L, null, 0,
                headlineSmallLineHeight, 0, 16646109);
        FontFamily fontFamilyWeights = AppTheme.fontFamilyWeights;
        FontWeight titleWeight = FontWeight.TITLE;
        long titleLargeSize = TextUnits.sp(17);
        long titleLargeLineHeight = TextUnits.sp(25);
        titleLarge = new TextStyle(0L, titleLargeSize, titleWeight, null, fontFamilyWeights, 0L, null, 0,
                titleLargeLineHeight, 0, 16646105);
        long titleMediumSize = TextUnits.sp(15);
        long titleMediumLineHeight = TextUnits.sp(21);
        titleMedium = new TextStyle(0L, titleMediumSize, titleWeight, null, fontFamilyWeights, 0L, null, 0,
                titleMediumLineHeight, 0, 16646105);
        FontWeight emphasisWeight = FontWeight.EMPHASIS;
        long bodyLargeSize = TextUnits.sp(16);
        long bodyLargeLineHeight = TextUnits.sp(20);
        long bodyLargeSpacing = TextUnits.pack(8589934592L, (float) 0.005);
        bodyLarge = new TextStyle(0L, bodyLargeSize, emphasisWeight, null, fontFamilyWeights, bodyLargeSpacing, null, 0,
                bodyLargeLineHeight, 0, 16645977);
        FontWeight captionWeight = FontWeight.CAPTION;
        long bodyMediumSize = TextUnits.sp(13);
        long bodyMediumLineHeight = TextUnits.sp(17);
        bodyMedium = new TextStyle(0L, bodyMediumSize, captionWeight, null, fontFamilyWeights, 0L, null, 0,
                bodyMediumLineHeight, 0, 16646105);
        // labelSmall is the smallest style, at 12 sp on 14 sp lines, and has the widest spacing
        // value, 0.14.
        long labelSmallSize = TextUnits.sp(12);
        long labelSmallLineHeight = TextUnits.sp(14);
        long labelSmallSpacing = TextUnits.pack(8589934592L, (float) 0.14);
        labelSmall = new TextStyle(0L, labelSmallSize, emphasisWeight, null, fontFamilyWeights, labelSmallSpacing, null, 0,
                labelSmallLineHeight, 0, 16645977);
    }
}
