/*
 * Each alias is read once, when TextStyles is first loaded, from Typography's titleLarge,
 * bodyLarge and bodyMedium. Each is a static reference, not a new style.
 */
package app.ui2;

import text.TextStyle;

/**
 * The short style names some screens use (InviteAnimatedContent, ScreenActionsKt, ComposeLambda):
 * the same style objects as {@link Typography}.
 */
public abstract class TextStyles {
    public static final TextStyle title = Typography.titleLarge;
    public static final TextStyle body = Typography.bodyLarge;
    public static final TextStyle small = Typography.bodyMedium;
}
