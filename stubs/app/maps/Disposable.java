// Stand-in for an unidentified library's releasable entry, kept in a map of pending entries (release()).
package app.maps;

public interface Disposable {
    void release();
}
