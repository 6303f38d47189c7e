// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope: the receiver of a grid item's content (LazyGridScope.items).
package androidx.compose.foundation.lazy.grid;

public class LazyGridItemScope implements lists.ItemScope {
    public static final LazyGridItemScope INSTANCE = new LazyGridItemScope();

    protected LazyGridItemScope() {
    }
}
