/*
 * Registers a four-level GestureHandler chain when the class initializes, with steps numbered 1 to
 * 4 from the inside out. bind always ends in an exception.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder4Stage implements Binder {
    public static final ChainBinder4Stage INSTANCE = new ChainBinder4Stage();

    static {
        // All three locals are the same GestureHandler.class. They only supply the inner start
        // calls, which are read from the innermost out.
        Class<GestureHandler> gestureHandler = GestureHandler.class;
        Class<GestureHandler> gestureHandler2 = GestureHandler.class;
        Class<GestureHandler> gestureHandler3 = GestureHandler.class;
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(gestureHandler3, ChainBuilder.step(ChainBuilder.start(gestureHandler2, ChainBuilder.step(ChainBuilder.start(gestureHandler, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // A null target throws NullPointerException after the Link cast on input. Every other
        // target throws ClassCastException, so bind has no normal return.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
