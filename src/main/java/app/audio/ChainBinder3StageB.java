/*
 * Class initialization registers a four-level GestureHandler chain in which ChainStep(1) is
 * wrapped in turn by steps numbered 2, 3 and 4. bind throws on every call.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder3StageB implements Binder {
    public static final ChainBinder3StageB INSTANCE = new ChainBinder3StageB();

    static {
        // The three locals all hold GestureHandler.class. Each one starts one nested level of the
        // chain.
        Class<GestureHandler> gestureHandler = GestureHandler.class;
        Class<GestureHandler> gestureHandler2 = GestureHandler.class;
        Class<GestureHandler> gestureHandler3 = GestureHandler.class;
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(gestureHandler3, ChainBuilder.step(ChainBuilder.start(gestureHandler2, ChainBuilder.step(ChainBuilder.start(gestureHandler, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // For a null target, input is cast to Link, which throws ClassCastException for other
        // types, and then NullPointerException is thrown. Any non-null target throws
        // ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
