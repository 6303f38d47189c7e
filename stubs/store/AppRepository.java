// Stand-in for the older version's app repository (R name store.AppRepository), captured by SuspendTask kind 0, which no built file creates; only cast.
package store;

public class AppRepository {
}
