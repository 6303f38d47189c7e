/*
 * A mutable holder grouping a request, its callback, cache entry, settings source, result and
 * timestamp, with no logic of its own.
 */
package app.ui;

import cache.CacheEntry;

import textlayout.FrameSource;

import transport.Callback;
import transport.HttpRequest;

public final class RequestHolder {
    public HttpRequest request;
    public Callback callback;
    public CacheEntry cache;
    public FrameSource settings;
    public Object result;
    public long timestamp;
}
