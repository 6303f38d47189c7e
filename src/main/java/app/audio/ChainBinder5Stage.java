/*
 * Class initialization registers a five-level GestureHandler chain: ChainStep(1) sits innermost,
 * and steps numbered 2 through 5 wrap it outward. bind throws on every call.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder5Stage implements Binder {
    public static final ChainBinder5Stage INSTANCE = new ChainBinder5Stage();

    static {
        // The four locals all refer to GestureHandler.class. gestureHandler starts the innermost
        // level and gestureHandler4 starts the level just inside the outer start.
        Class<GestureHandler> gestureHandler = GestureHandler.class;
        Class<GestureHandler> gestureHandler2 = GestureHandler.class;
        Class<GestureHandler> gestureHandler3 = GestureHandler.class;
        Class<GestureHandler> gestureHandler4 = GestureHandler.class;
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(gestureHandler4, ChainBuilder.step(ChainBuilder.start(gestureHandler3, ChainBuilder.step(ChainBuilder.start(gestureHandler2, ChainBuilder.step(ChainBuilder.start(gestureHandler, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // A null target casts input to Link, which a non-Link input fails, and then throws
        // NullPointerException. Any other target throws ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
