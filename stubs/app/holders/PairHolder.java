// Stand-in for a library runnable's captured pair (R name app.holders.PairHolder): DispatchTask 27 hands value to the sink held in mode.
package app.holders;

public final class PairHolder {
    public final Object mode;
    public final Object value;

    public PairHolder(Object mode, Object value) {
        this.mode = mode;
        this.value = value;
    }
}
