// Stand-in for SnapshotStateObserver.ObservedScopeMap under the R name snapshots.ScopeMap: the current scope, its token and reads, and the scope-to-reads map.
package snapshots;

public class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public collections.ReadCountMap currentScopeReads;
    public final ScopeValues scopeToValues = new ScopeValues();

    /** recordRead(value, token, scope, reads): the reads of a scope, counted by state object. */
    public void recordRead(Object value, int token, Object scope, collections.ReadCountMap reads) {
    }

    /** The scope -> reads map. */
    public static final class ScopeValues {
        private final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

        public void set(Object scope, Object reads) {
            map.put(scope, reads);
        }
    }
}
