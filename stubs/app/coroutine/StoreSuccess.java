// Stand-in for DataStore's internal Data state (androidx.datastore.core, R name app.coroutine.StoreSuccess): a read value at a version (rank).
package app.coroutine;

public final class StoreSuccess extends StoreState {
    public final Object value;

    public StoreSuccess(Object value, int rank) {
        super(rank);
        this.value = value;
    }
}
