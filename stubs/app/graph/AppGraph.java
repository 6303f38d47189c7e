// Stand-in for androidx.core's Consumer (androidx.core.util.Consumer), implemented by media/extractor/ForwardingAdapter.
package app.graph;

public interface AppGraph {
    void accept(Object value);
}
