/*
 * When the class initializes, a two-level GestureHandler chain is registered, with ChainStep(1)
 * inside and a step numbered 2 around it.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder1StageB implements Binder {
    public static final ChainBinder1StageB INSTANCE = new ChainBinder1StageB();

    static {
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, ChainBuilder.step(ChainBuilder.start(GestureHandler.class, new ChainStep(1)), 2)));
    }

    @Override
    public final void bind(Object target, Object input) {
        // All calls throw. A null target casts input to Link and then throws NullPointerException,
        // while every other target gets ClassCastException.
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
