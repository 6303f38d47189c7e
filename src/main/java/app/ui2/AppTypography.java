/*
 * Gives UI code a second set of names for text styles. Each field is bound once at class
 * initialization to a style object held by Typography, and several names share one style.
 */
package app.ui2;

import text.TextStyle;

/**
 * The style names the settings, contact-sheet and invite pieces use (ScreenActionsKt,
 * CallUiHelpers, ComposeContentBlock, ShareSheetContent): the same style objects as
 * {@link Typography}.
 */
public abstract class AppTypography {
    public static final TextStyle displayMedium = Typography.displayMedium;
    /**
     * title is the same object as displayMedium; body, bodyStyle and button all point at
     * bodyLarge.
     */
    public static final TextStyle title = Typography.displayMedium;
    public static final TextStyle heading = Typography.headlineSmall;
    public static final TextStyle titleLarge = Typography.titleLarge;
    public static final TextStyle labelStyle = Typography.titleMedium;
    public static final TextStyle body = Typography.bodyLarge;
    public static final TextStyle bodyStyle = Typography.bodyLarge;
    public static final TextStyle button = Typography.bodyLarge;
    public static final TextStyle caption = Typography.bodyMedium;
    public static final TextStyle overline = Typography.labelSmall;
}
