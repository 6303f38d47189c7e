/*
 * Captures every argument of PrintUi.FilmFrame so the call can be replayed later as a two-argument
 * function that supplies only the composer, cast here to t2.r_2. On every call, the captured
 * changed mask is ORed with 1 and passed through ComposeRuntime.changedFlags, so each replay gets
 * flags derived from the construction-time mask rather than from the caller.
 */
package app.ui2;

import app.actions.MessageSyncer;
import core.NoResult;
import functions.BinaryFunction;
import playlist.MessageList;
import reactive.ComposeRuntime;

/**
 * Every kind makes the same FilmFrame call with the captured arguments. The incoming int is
 * ignored.
 */
public final class FrameContentFunction implements BinaryFunction {
    public final int kind;
    public final int $$changed1;
    public final Double $behindTop;
    public final int $chROI;
    public final cf.a_2 $embossed;
    public final MessageList $flow;
    public final cf.c_2 $gap;
    public final double $holo;
    public final Double $leadHeart;
    public final MessageSyncer $media;

    /**
     * Constructor order differs from the call: i becomes $chROI, d3 becomes $holo, i2 becomes the
     * changed mask, and the final i3 selects kind.
     */
    public FrameContentFunction(MessageSyncer messageSyncer, MessageList messageList, Double d, Double d2, int i, double d3, cf.a_2 action, cf.c_2 composableFunction1, int i2, int i3) {
        this.kind = i3;
        this.$media = messageSyncer;
        this.$flow = messageList;
        this.$behindTop = d;
        this.$leadHeart = d2;
        this.$chROI = i;
        this.$holo = d3;
        this.$embossed = action;
        this.$gap = composableFunction1;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                t2.r_2 composer = (t2.r_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Example: with $$changed1 = 6, changedFlags receives 6 | 1 = 7; with 7 it also
                // receives 7.
                app.ui.PrintUi.FilmFrame(this.$media, this.$flow, this.$behindTop, this.$leadHeart, this.$chROI, this.$holo, this.$embossed, this.$gap, composer, ComposeRuntime.changedFlags(this.$$changed1 | 1));
                return NoResult.INSTANCE;
            case 1:
                t2.r_2 composer2 = (t2.r_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                app.ui.PrintUi.FilmFrame(this.$media, this.$flow, this.$behindTop, this.$leadHeart, this.$chROI, this.$holo, this.$embossed, this.$gap, composer2, ComposeRuntime.changedFlags(this.$$changed1 | 1));
                return NoResult.INSTANCE;
            case 2:
                t2.r_2 composer3 = (t2.r_2) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                app.ui.PrintUi.FilmFrame(this.$media, this.$flow, this.$behindTop, this.$leadHeart, this.$chROI, this.$holo, this.$embossed, this.$gap, composer3, ComposeRuntime.changedFlags(this.$$changed1 | 1));
                return NoResult.INSTANCE;
            default:
                t2.r_2 composer4 = (t2.r_2) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                app.ui.PrintUi.FilmFrame(this.$media, this.$flow, this.$behindTop, this.$leadHeart, this.$chROI, this.$holo, this.$embossed, this.$gap, composer4, ComposeRuntime.changedFlags(this.$$changed1 | 1));
                return NoResult.INSTANCE;
        }
    }
}
