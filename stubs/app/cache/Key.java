// Stand-in for a key of the unidentified library cache (app.cache.Cache).
package app.cache;

public class Key {
}
