/*
 * Captures two floats and a shape; when invoked with a root layout node, it passes them with that
 * node to ShapeDrawer.draw and returns Unit.
 */
package app.ui;

import app.base.Unit;
import app.functions.ComposeFunction1;
import app.geometry.Shape;
import app.graphics.RootLayoutNode;

public final class BoundsApplier implements ComposeFunction1 {
    public final float startValue;
    public final Shape shape;
    public final float endValue;

    public BoundsApplier(float f, Shape shape, float f2) {
        this.startValue = f;
        this.shape = shape;
        this.endValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = this.endValue;
        ShapeDrawer.draw(this.startValue, this.shape, f, (RootLayoutNode) obj);
        return Unit.INSTANCE;
    }
}
