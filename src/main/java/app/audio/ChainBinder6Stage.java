/*
 * Registers a six-level GestureHandler chain at class initialization, with steps numbered 1 to 6
 * from the innermost out. bind never completes normally.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder6Stage implements Binder {
    public static final ChainBinder6Stage INSTANCE = new ChainBinder6Stage();

    static {
        // The five locals are the same GestureHandler.class. gestureHandler starts the level
        // holding ChainStep(1), and each higher-numbered local starts the next level outward, up
        // to gestureHandler5.
        Class<GestureHandler> gestureHandler = GestureHandler.class;
        Class<GestureHandler> gestureHandler2 = GestureHandler.class;
        Class<GestureHandler> gestureHandler3 = GestureHandler.class;
        Class<GestureHandler> gestureHandler4 = GestureHandler.class;
        Class<GestureHandler> gestureHandler5 = GestureHandler.class;
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(gestureHandler5, ChainBuilder.step(ChainBuilder.start(gestureHandler4, ChainBuilder.step(ChainBuilder.start(gestureHandler3, ChainBuilder.step(ChainBuilder.start(gestureHandler2, ChainBuilder.step(ChainBuilder.start(gestureHandler, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // A null target throws NullPointerException after input is cast to Link. Every non-null
        // target throws ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
