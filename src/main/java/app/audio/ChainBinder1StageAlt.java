/*
 * Class initialization registers a two-level GestureHandler chain, ChainStep(1) wrapped by a step
 * numbered 2, through ChainBuilder.register.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder1StageAlt implements Binder {
    public static final ChainBinder1StageAlt INSTANCE = new ChainBinder1StageAlt();

    static {
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(GestureHandler.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // bind cannot complete. A null target throws NullPointerException after input is cast to
        // Link, and a non-null target throws ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
