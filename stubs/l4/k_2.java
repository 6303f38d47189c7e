// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (P name l4.k_2, the SemanticsPropertyReceiver): the properties a semantics block sets, in order.
package l4;

import java.util.LinkedHashMap;
import java.util.Map;

public class k_2 implements semantics.SemanticsReceiver {
    private final Map<v_2, Object> props = new LinkedHashMap<>();

    /** set(key, value). */
    public final void i(v_2 key, Object value) {
        props.put(key, value);
    }

    @Override
    public void set(semantics.SemanticsKey key, Object value) {
        i(key, value);
    }

    /** The properties set so far. */
    public final Map<v_2, Object> getProps() {
        return props;
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + props;
    }
}
