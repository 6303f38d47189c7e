// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under the R name lists.ItemScope (its supertype; the object is LazyGridItemScope.INSTANCE).
package lists;

public interface ItemScope {
}
