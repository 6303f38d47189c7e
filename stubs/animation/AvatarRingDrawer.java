// Stand-in for the avatar ring's draw block (R name animation.AvatarRingDrawer): a DrawScope -> Unit function over the ring's
// size, palette and animated values. Drawing does nothing in this stand-in, so the block draws nothing.
package animation;

public final class AvatarRingDrawer implements functions.UnaryFunction {
    public final float size;
    public final app.ui2.Palette palette;
    public final FloatAnimatable animatable;
    public final runtime.State ringAlpha;
    public final TransitionState spinAngle;
    public final runtime.State arrivedAlpha;
    public final TransitionState travelAngle;

    public AvatarRingDrawer(float size, app.ui2.Palette palette, FloatAnimatable animatable, runtime.State ringAlpha,
            TransitionState spinAngle, runtime.State arrivedAlpha, TransitionState travelAngle) {
        this.size = size;
        this.palette = palette;
        this.animatable = animatable;
        this.ringAlpha = ringAlpha;
        this.spinAngle = spinAngle;
        this.arrivedAlpha = arrivedAlpha;
        this.travelAngle = travelAngle;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
