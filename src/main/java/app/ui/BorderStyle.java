/*
 * Immutable holder for an image together with a float size and x and y values, all fixed at
 * construction.
 */
package app.ui;

import graphics.ImageData;

public final class BorderStyle {
    public final float size;
    public final float x;
    public final float y;
    public final ImageData image;

    public BorderStyle(float size, float x, float y, ImageData image) {
        this.size = size;
        this.x = x;
        this.y = y;
        this.image = image;
    }
}
