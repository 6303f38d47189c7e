// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (androidx.recyclerview.widget): its adapter position.
package c9;

public class GapEntry {
    public int position;
}
