// Stand-in for a library holder of one value (a media3 component whose listener events ForwardingAdapter forwards).
package app.holder;

public class ValueHolder {
    public Object value;
}
