// Stand-in for the Compose ui modifier node named filters.FilterNode (R naming) that holds an optional filter.
package filters;

public class FilterNode {
    public ValueFilter filter;

    public FilterNode(ValueFilter filter) {
        this.filter = filter;
    }
}
