// R name support.Helpers, used for two things: the end of DrawScope.withTransform (restores the canvas and the
// context's size), and a data-class hash step for an int field (adds it, then multiplies).
package support;

public final class Helpers {
    private Helpers() {
    }

    public static void restoreCanvas(drawing.DrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
