// Stand-in for the inlined DrawScope.withTransform epilogue under the R name transforms.DrawContexts.
package transforms;

public final class DrawContexts {
    private DrawContexts() {
    }

    /** Restores the canvas and the size saved before the transform. */
    public static void endTransform(drawing.DrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }
}
