// Stand-in contract (no real counterpart): a modifier element that makes its node readable (click action, text...) adds its props here.
package androidx.compose.ui.node;

public interface NodeProps {
    void addProps(java.util.Map<String, Object> props);
}
