/*
 * A click handler that does anything only while the loading flag is false. It sets the flag, calls
 * onToggle with true if the visible state is true, then launches coroutines in the given scope. A
 * fade-in coroutine starts first when not visible, then a send coroutine that receives the
 * fade-out animation, the visibility and the onMarkRead callback.
 */
package app.ui;

import animation.AnimatedValue;
import concurrent.ChannelCloser;
import concurrent.Clock;
import core.Unit;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import app.media2.MessageSendCoroutine;
import runtime.MutableState;
import runtime.State;

public final class ReadStateAction implements ComposeFunction0 {

    public final ComposeFunction1 onToggle;
    public final Clock scope;
    public final AnimatedValue fadeIn;
    public final AnimatedValue fadeOut;
    public final ComposeFunction0 onMarkRead;
    public final MutableState loading;
    public final MutableState visible;

    public ReadStateAction(ComposeFunction1 onToggle, Clock scope, AnimatedValue fadeIn, AnimatedValue fadeOut, ComposeFunction0 onMarkRead, MutableState loading, MutableState visible) {
        this.onToggle = onToggle;
        this.scope = scope;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.onMarkRead = onMarkRead;
        this.loading = loading;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.loading;
        // The loading flag is set before any work and is not cleared in this method, so repeated
        // clicks do nothing until it is reset elsewhere.
        if (!PrintUi.currentFlag(mutableState)) {
            Boolean bool = Boolean.TRUE;
            mutableState.setValue(bool);
            State visibleState = this.visible;
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                this.onToggle.invoke(bool);
            }
            // Visibility is read again after onToggle, so a callback that changes it decides
            // whether the fade-in starts.
            boolean isVisible = ((Boolean) visibleState.getValue()).booleanValue();
            Clock coroutineScope = this.scope;
            if (!isVisible) {
                ChannelCloser.launch(coroutineScope, null, null, new DelayedAnimationEffect(this.fadeIn, null, 4), 3);
            }
            ChannelCloser.launch(coroutineScope, null, null, new MessageSendCoroutine(this.fadeOut, isVisible, this.onMarkRead, null), 3);
        }
        return Unit.instance;
    }
}
