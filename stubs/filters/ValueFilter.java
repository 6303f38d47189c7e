// Stand-in for the Compose ui event-filter callback named filters.ValueFilter (R naming): accepts or rejects a value.
package filters;

public interface ValueFilter {
    boolean accept(Object value);
}
