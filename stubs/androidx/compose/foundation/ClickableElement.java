// Stand-in for androidx.compose.foundation.ClickableElement / CombinedClickableElement: keeps the click actions readable
// (props onClick, enabled, onClickLabel, onLongClick, onLongClickLabel) for LayoutNode.click().
package androidx.compose.foundation;

import java.util.Map;

public final class ClickableElement extends androidx.compose.ui.node.ModifierNodeElement implements androidx.compose.ui.node.NodeProps {
    public final r1.k_2 interactionSource;
    public final boolean enabled;
    public final String onClickLabel;
    public final l4.h_2 role;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final String onLongClickLabel;

    /**
     * No indication is kept, unlike Compose's element, so an indication passed to a_2.c is
     * dropped.
     */
    public ClickableElement(r1.k_2 interactionSource, boolean enabled, String onClickLabel, l4.h_2 role,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, String onLongClickLabel) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onLongClickLabel = onLongClickLabel;
    }

    @Override
    public void addProps(Map<String, Object> props) {
        props.put("onClick", onClick);
        props.put("enabled", enabled);
        if (onClickLabel != null) {
            props.put("onClickLabel", onClickLabel);
        }
        if (onLongClick != null) {
            props.put("onLongClick", onLongClick);
        }
        if (onLongClickLabel != null) {
            props.put("onLongClickLabel", onLongClickLabel);
        }
    }

    @Override
    public String toString() {
        return "clickable(" + (onClickLabel != null ? onClickLabel : "") + (enabled ? "" : ", disabled") + ")";
    }
}
