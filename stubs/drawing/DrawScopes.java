// Stand-in for the DrawScope default-argument helpers under the R name drawing.DrawScopes (app.ui2.GlowDrawer): fillRect = drawRect$default with a colour; hands on to DrawScope.fillColor.
package drawing;

public final class DrawScopes {
    private DrawScopes() {
    }

    /** drawRect$default(scope, color, topLeft, alpha, blendMode, mask). */
    public static void fillRect(DrawScope scope, long color, long topLeft, float alpha, int blendMode, int mask) {
        DrawScope.fillColor(scope, color, topLeft, alpha, blendMode, mask);
    }
}
