// Stand-in for Firebase datatransport's WorkInitializer: the event store, work scheduler and synchronization guard its callers read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public Object store;
    public Object scheduler;
    public Object guard;
}
