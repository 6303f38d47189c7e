/*
 * Builds the app's type scale once, in the static initializer, from the font families in AppTheme.
 */
package app.ui;

import app.audio.TextUnits;
import font.FontFamily;
import font.FontWeight;
import text.TextStyle;
import textlayout.TextOptions;

/**
 * Shared text styles that make up the app's type scale.
 */
public abstract class TextStyles {
	public static final TextStyle headlineLarge;
	public static final TextStyle headlineMedium;
	public static final TextStyle headlineSmall;
	public static final TextStyle titleLarge;
	public static final TextStyle titleMedium;
	public static final TextStyle bodyLarge;
	public static final TextStyle bodyMedium;
	public static final TextStyle labelLarge;

	static
	{
		// Headlines use the serif family: headlineLarge sets 40 sp text on a 44 sp line, and its
		// -0.015 em spacing is about -0.6 sp at that size.
		FontFamily serif = AppTheme.serifFontFamily;
		// 8589934592L selects the em unit for the letter spacing values
		headlineLarge = new TextStyle(0L, TextUnits.sp(40), null, null, serif, TextUnits.pack(8589934592L, -0.015f), null, 0, TextUnits.sp(44), TextOptions.HEADING_FLAGS, 14548829);
		headlineMedium = new TextStyle(0L, TextUnits.sp(30), null, null, serif, TextUnits.pack(8589934592L, -0.01f), null, 0, TextUnits.sp(35), TextOptions.HEADING_FLAGS, 14548829);
		headlineSmall = new TextStyle(0L, TextUnits.sp(24), null, null, serif, 0L, null, 0, TextUnits.sp(29), TextOptions.HEADING_FLAGS, 14548957);
		new TextStyle(0L, TextUnits.sp(20), null, null, serif, 0L, null, 0, TextUnits.sp(24), 0, 16646109);
		// The remaining styles use the sans family with weights from 400 to 600.
		FontFamily sans = AppTheme.sansFontFamily;
		FontWeight w400 = FontWeight.W400;
		titleLarge = new TextStyle(0L, TextUnits.sp(17), w400, null, sans, 0L, null, 0, TextUnits.sp(25), 0, 16646105);
		titleMedium = new TextStyle(0L, TextUnits.sp(15), w400, null, sans, 0L, null, 0, TextUnits.sp(21), 0, 16646105);
		FontWeight w500 = FontWeight.W500;
		bodyLarge = new TextStyle(0L, TextUnits.sp(16), w500, null, sans, TextUnits.pack(8589934592L, 0.005f), null, 0, TextUnits.sp(20), 0, 16645977);
		FontWeight w600 = FontWeight.W600;
		bodyMedium = new TextStyle(0L, TextUnits.sp(13), w600, null, sans, 0L, null, 0, TextUnits.sp(17), 0, 16646105);
		// 0.14 em at 12 sp spreads letters by about 1.68 sp.
		labelLarge = new TextStyle(0L, TextUnits.sp(12), w500, null, sans, TextUnits.pack(8589934592L, 0.14f), null, 0, TextUnits.sp(14), 0, 16645977);
	}
}
