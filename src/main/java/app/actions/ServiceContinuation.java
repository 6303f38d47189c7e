/*
 * Resumes AppTaskHandler.unsubscribeFeed, keeping key across the suspension; n saves the result,
 * sets the sign bit of flags and calls unsubscribeFeed with null and this object.
 */
package app.actions;

import app.sync2.AppTaskHandler;

public final class ServiceContinuation extends ve.c_2 {
    public String key;
    public Object result;
    public int flags;
    public final AppTaskHandler owner;

    public ServiceContinuation(AppTaskHandler appSyncService, ve.c_2 continuation) {
        super(continuation);
        this.owner = appSyncService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.unsubscribeFeed(null, this);
    }
}
