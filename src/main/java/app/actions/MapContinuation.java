/*
 * Resumes AppTaskHandler.registerPushFeeds, saving its mutex, key, map, iterator, name, counters
 * and time across suspensions.
 */
package app.actions;

import app.sync2.AppTaskHandler;

import java.util.Iterator;
import java.util.Map;

public final class MapContinuation extends ve.c_2 {
    public kotlinx.coroutines.sync.Mutex source;
    public String key;
    public Map map;
    public Iterator iterator;
    public String name;
    public int flags;
    public int index;
    public long time;
    public Object result;
    public int state;
    public final AppTaskHandler owner;

    public MapContinuation(AppTaskHandler appSyncService2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = appSyncService2;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Here the sign bit goes into state, not flags, so flags and index stay free to hold saved
        // values.
        this.state |= Integer.MIN_VALUE;
        return this.owner.registerPushFeeds(this);
    }
}
