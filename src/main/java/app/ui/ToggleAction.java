/*
 * A no-argument action whose behavior depends on kind. Kinds 0 and 1 call a boolean callback with
 * the inverse of enabled. Kind 2 offers Unit to the session's channel, only when enabled is true.
 */
package app.ui;

import core.Unit;
import flow.BufferedChannel;
import flow.ChannelCloser;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import player.SessionHandle;

public final class ToggleAction implements ComposeFunction0 {

    public final int kind;
    public final boolean enabled;
    /**
     * Holds a ComposeFunction1 for kinds 0 and 1 and a SessionHandle for kind 2; invoke casts it
     * according to kind.
     */
    public final Object target;

    public ToggleAction(ComposeFunction1 callback, boolean enabled, int kind) {
        this.kind = kind;
        this.target = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                ((ComposeFunction1) this.target).invoke(Boolean.valueOf(!this.enabled));
                unit = Unit.instance;
                break;
            case 1:
                ((ComposeFunction1) this.target).invoke(Boolean.valueOf(!this.enabled));
                unit = Unit.instance;
                break;
            default:
                SessionHandle session = (SessionHandle) this.target;
                boolean z = this.enabled;
                Unit unit2 = Unit.instance;
                if (z) {
                    ChannelCloser channelCloser = session.channel();
                    // When the session has no channel, the signal is dropped silently.
                    if (channelCloser != null) {
                        ((BufferedChannel) channelCloser).offer(unit2);
                    }
                }
                unit = unit2;
                break;
        }
        return unit;
    }

    /**
     * This constructor always sets kind 2, pairing it with the session target.
     */
    public ToggleAction(boolean enabled, SessionHandle session) {
        this.kind = 2;
        this.target = session;
        this.enabled = enabled;
    }
}
