/*
 * Click handler for starting an invite. It marks the request busy, clears the previous error, then
 * launches a coroutine in the given scope that receives every dependency and state it needs.
 */
package app.ui;

import android.view.View;

import app.network.ApiClient;

public final class StartInviteAction implements yd.a_2 {
    public final ke.w_2 scope;
    public final t2.x0_2 busyState;
    public final t2.x0_2 errorState;
    public final boolean enabled;
    public final b3.l_2 holder;
    public final ApiClient api;
    public final View view;
    public final l1.c_2 animatable;
    public final yd.c_2 onResult;
    public final t2.x0_2 inviteState;
    public final t2.x0_2 statusState;

    public StartInviteAction(ke.w_2 scope, t2.x0_2 busyState, t2.x0_2 errorState, boolean enabled, b3.l_2 holder, ApiClient api, View view, l1.c_2 animatable, yd.c_2 onResult, t2.x0_2 inviteState, t2.x0_2 statusState) {
        this.scope = scope;
        this.busyState = busyState;
        this.errorState = errorState;
        this.enabled = enabled;
        this.holder = holder;
        this.api = api;
        this.view = view;
        this.animatable = animatable;
        this.onResult = onResult;
        this.inviteState = inviteState;
        this.statusState = statusState;
    }

    @Override  // yd.a_2
    public final Object a() {
        // Busy and error are set before the launch, so the UI shows the pending request before the
        // coroutine runs. The coroutine gets both states so it can update them later.
        this.busyState.setValue(true);
        this.errorState.setValue(null);
        ScrollCallback scrollCallback = new ScrollCallback(this.enabled, this.holder, this.api, this.view, this.animatable, this.onResult, this.inviteState, this.statusState, this.errorState, this.busyState, null);
        // Mask 3 leaves context and start mode at their defaults; the launch returns at once
        // without waiting for the result.
        ke.z_2.t(this.scope, null, null, scrollCallback, 3);
        return ld.y_2.a;
    }
}
