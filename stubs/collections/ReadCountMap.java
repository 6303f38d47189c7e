// Stand-in for androidx.collection.MutableObjectIntMap under the R name collections.ReadCountMap: a snapshot observer's per-scope read counts (reads are tracked by the state objects here, so it stays empty).
package collections;

public class ReadCountMap {
}
