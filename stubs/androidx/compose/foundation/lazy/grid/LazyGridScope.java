// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope: the receiver of LazyVerticalGrid's content (xb.k8_2.a).
// Its one item API, items(...), is what the app's ContactsListContent calls.
package androidx.compose.foundation.lazy.grid;

public final class LazyGridScope {
    /**
     * items(count, key, span, contentType, itemContent) (app.ui2.ContactsListContent): nothing is lazy here, each item is
     * composed at once, in order, in a movable group keyed by its key (or index), as a child of the grid node.
     */
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function2 span,
            kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent) {
        // span and contentType go unused here, while Compose reads span to size each item's cells.
        androidx.compose.runtime.Composer composer = androidx.compose.runtime.Composer.current();
        for (int index = 0; index < count; index++) {
            composer.startMovableGroup(-1140069424, key != null ? key.invoke(index) : index);
            itemContent.invoke(LazyGridItemScope.INSTANCE, index, composer, 0);
            composer.endMovableGroup();
        }
    }
}
