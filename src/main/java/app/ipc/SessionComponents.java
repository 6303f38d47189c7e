/*
 * Unpacks a six-slot Executor2 into typed final fields.
 */
package app.ipc;

import app.dispatch3.Executor2;

public final class SessionComponents {

    public final SessionConfig config;
    public final SessionOptions options;
    public final SessionState state;
    public final SessionListener listener;
    public final FeatureFlags featureFlags;
    public final NodeDelegate nodeDelegate;

    /**
     * Slots map in order from first to sixth; a slot holding the wrong type throws
     * ClassCastException here, and null slots stay null.
     */
    public SessionComponents(Executor2 component) {
        this.config = (SessionConfig) component.first;
        this.options = (SessionOptions) component.second;
        this.state = (SessionState) component.third;
        this.listener = (SessionListener) component.fourth;
        this.featureFlags = (FeatureFlags) component.fifth;
        this.nodeDelegate = (NodeDelegate) component.sixth;
    }
}
