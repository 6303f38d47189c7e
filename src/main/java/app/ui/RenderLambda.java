/*
 * Captures the arguments of one RenderKt.render call and replays them, returning Unit, each time
 * it is invoked with a Composer, so the same render can run again with identical inputs.
 */
package app.ui;

import base.Unit;

import runtime.ComposeRuntime;
import runtime.Composer;

import textlayout.FrameSource;

public final class RenderLambda implements functions.BinaryFunction {
    public final String text;
    public final modifiers.Modifier modifier;
    public final FrameSource source;
    public final int type;
    public final boolean enabled;
    public final int maxCount;
    public final int minCount;
    public final int changed;
    public final int defaults;

    public RenderLambda(String text, modifiers.Modifier modifier, FrameSource source, int type, boolean enabled, int maxCount, int minCount, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.source = source;
        this.type = type;
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second is ignored. The low bit of changed
        // is forced on before ComposeRuntime.changedFlags, so a stored changed of 4 is passed in
        // as 5, while defaults goes through unchanged.
        RenderKt.render(this.text, this.modifier, this.source, this.type, this.enabled, this.maxCount, this.minCount, (Composer) obj, ComposeRuntime.changedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
