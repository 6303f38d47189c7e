/*
 * Registers a ten-level GestureHandler chain through ChainBuilder when the class initializes, with
 * steps numbered 1 to 10. bind throws on every call.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder9Stage implements Binder {
    public static final ChainBinder9Stage INSTANCE = new ChainBinder9Stage();

    static {
        // The nine locals all hold GestureHandler.class, so their order affects only readability.
        // Each one starts one nested level of the chain built below.
        Class<GestureHandler> gestureHandler = GestureHandler.class;
        Class<GestureHandler> gestureHandler2 = GestureHandler.class;
        Class<GestureHandler> gestureHandler3 = GestureHandler.class;
        Class<GestureHandler> gestureHandler4 = GestureHandler.class;
        Class<GestureHandler> gestureHandler5 = GestureHandler.class;
        Class<GestureHandler> gestureHandler6 = GestureHandler.class;
        Class<GestureHandler> gestureHandler7 = GestureHandler.class;
        Class<GestureHandler> gestureHandler8 = GestureHandler.class;
        Class<GestureHandler> gestureHandler9 = GestureHandler.class;
        // Read from the inside out: start(gestureHandler, ChainStep(1)) is wrapped by step(...,
        // 2), then started again with gestureHandler2 and wrapped by step 3, and so on until step
        // 10 is wrapped by the outer start(GestureHandler.class, ...).
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(gestureHandler9, ChainBuilder.step(ChainBuilder.start(gestureHandler8, ChainBuilder.step(ChainBuilder.start(gestureHandler7, ChainBuilder.step(ChainBuilder.start(gestureHandler6, ChainBuilder.step(ChainBuilder.start(gestureHandler5, ChainBuilder.step(ChainBuilder.start(gestureHandler4, ChainBuilder.step(ChainBuilder.start(gestureHandler3, ChainBuilder.step(ChainBuilder.start(gestureHandler2, ChainBuilder.step(ChainBuilder.start(gestureHandler, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // A null target casts input to Link and then throws NullPointerException. Any other target
        // throws ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
