package app.ui;

import core.Unit;

import functions.BinaryFunction;

import modifiers.Modifier;

import runtime.ComposeRuntime;
import runtime.Composer;

import selection.OffsetProvider;

public final class SizedContentRenderer implements BinaryFunction {
    public final OffsetProvider owner;
    public final Modifier modifier;
    public final long containerSize;

    /**
     * The last parameter is not stored.
     */
    public SizedContentRenderer(OffsetProvider owner, Modifier modifier, long containerSize, int unused) {
        this.owner = owner;
        this.modifier = modifier;
        this.containerSize = containerSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are read and dropped. Flag 1 is always passed on instead.
        int newFlags = ComposeRuntime.updateChangedFlags(1);
        CursorHandle.draw(this.owner, this.modifier, this.containerSize, composer, newFlags);
        return Unit.INSTANCE;
    }
}
