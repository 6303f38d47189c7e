/*
 * Registers a one-level GestureHandler chain built from ChainStep(1) with ChainBuilder when the
 * class initializes. bind never returns normally: a null target ends in NullPointerException and
 * any other target in ClassCastException.
 */
package app.audio;

import ic.Binder;
import ic.Link;
import l9.ChainBuilder;

public final class ChainBinder0Stage implements Binder {
    public static final ChainBinder0Stage INSTANCE = new ChainBinder0Stage();

    static {
        ChainBuilder.register(ChainBuilder.start(GestureHandler.class, new ChainStep(1)));
    }

    @Override
    public final void bind(Object target, Object input) {
        if (target == null) {
            Link typedInput = (Link) input;
            throw null;
        }
        throw new ClassCastException();
    }
}
