/*
 * Registers a three-level GestureHandler chain at class initialization, with steps numbered 1 to 3
 * from the innermost out. bind throws on every call.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder2Stage implements Binder {
    public static final ChainBinder2Stage INSTANCE = new ChainBinder2Stage();

    static {
        // Both locals hold the same GestureHandler.class and only feed the inner start calls, so
        // they are interchangeable.
        Class<GestureHandler> gestureHandler = GestureHandler.class;
        Class<GestureHandler> gestureHandler2 = GestureHandler.class;
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(gestureHandler2, ChainBuilder.step(ChainBuilder.start(gestureHandler, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // A null target throws NullPointerException after input is cast to Link, and a non-Link
        // input fails that cast first. A non-null target throws ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
