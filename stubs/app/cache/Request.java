// Stand-in for an eviction request on the unidentified library cache: the cache, the keys to evict (null = all), a prepare step.
package app.cache;

import java.util.Set;

public class Request {
    public Cache manager;
    public Set<Object> keys;

    public void prepare() {
    }
}
