// Stand-in for an entry of the unidentified library cache (app.cache.Cache).
package app.cache;

public class Entry {
}
