// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall (Play services is not served here): a remote call with the features it needs and its method key.
package com.google.android.gms.common.api.internal;

public class TaskApiCall {
    public final eb.c_2[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;
    public final gb.f_2 remoteCall;

    public TaskApiCall(eb.c_2[] features, boolean autoResolveMissingFeatures, int methodKey, gb.f_2 remoteCall) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
        this.remoteCall = remoteCall;
    }
}
