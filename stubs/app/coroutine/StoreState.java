// Stand-in for DataStore's internal State (androidx.datastore.core, R name app.coroutine.StoreState): rank = its version.
package app.coroutine;

public abstract class StoreState {
    public final int rank;

    protected StoreState(int rank) {
        this.rank = rank;
    }
}
