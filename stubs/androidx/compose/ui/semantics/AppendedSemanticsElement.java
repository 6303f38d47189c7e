// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement: a semantics { } block; its properties are readable from the node.
package androidx.compose.ui.semantics;

import java.util.List;
import java.util.Map;

public final class AppendedSemanticsElement extends androidx.compose.ui.node.ModifierNodeElement implements androidx.compose.ui.node.NodeProps {
    public final boolean mergeDescendants;
    public final kotlin.jvm.functions.Function1 properties;

    public AppendedSemanticsElement(boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    /** Runs the block on a fresh configuration: the content description, role and click action go under the standard keys, the rest under their key names. */
    @Override
    public void addProps(Map<String, Object> props) {
        l4.k_2 config = new l4.k_2();
        properties.invoke(config);
        for (Map.Entry<l4.v_2, Object> entry : config.getProps().entrySet()) {
            l4.v_2 key = entry.getKey();
            Object value = entry.getValue();
            if (key == l4.s_2.ContentDescription) {
                // Compose keeps the content description as a list of strings, but here the list is
                // joined with ", " into one string.
                props.put("contentDescription", String.join(", ", (List<String>) value));
            } else if (key == l4.j_2.b && value instanceof l4.a_2) {
                props.put("onClick", ((l4.a_2) value).b);
            } else {
                props.put(key.name, value);
            }
        }
    }

    @Override
    public String toString() {
        return "semantics";
    }
}
