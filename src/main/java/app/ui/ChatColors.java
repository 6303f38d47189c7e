/*
 * Shared color constants, each built once from a packed ARGB long; the reaction bubble uses
 * ringColor for its border and tintColor for its fill.
 */
package app.ui;

import graphics.ColorFactory;

public abstract class ChatColors {
    public static final long bubbleColor = ColorFactory.fromArgb(4291997298L);
    public static final long ringColor = ColorFactory.fromArgb(4294373091L);
    public static final long tintColor = ColorFactory.fromArgb(4293027404L);
    public static final long shadowColor = ColorFactory.fromArgb(4278913030L);
}
