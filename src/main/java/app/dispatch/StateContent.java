/*
 * Composable content chosen by kind: kind 1 reads a Pair from the captured state and emits one
 * icon whose content description names the seek direction; other kinds emit nothing.
 */
package app.dispatch;

import androidx.compose.ui.node.LayoutNode;

/**
 * AnimatedVisibility content of the film screen, by kind: 1 is the edge flash, a dimmed circle
 * with an arrow toward the side the last tap seeked (a negative first value in the pair points
 * back).
 */
public final class StateContent implements cf.f_2 {
    public final int kind;
    public final t2.x0_2 state;

    public StateContent(int kind, t2.x0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changed) {
        t2.r_2 composer = (t2.r_2) composerArg;
        if (this.kind == 1) {
            kotlin.Pair value = (kotlin.Pair) this.state.getValue();
            // A null state counts as 1, so the arrow points back only for a negative first value.
            boolean back = (value != null ? ((Number) value.getFirst()).intValue() : 1) < 0;
            f3.p_2 circle = androidx.compose.foundation.a_2.b(vb.n9_2.a(androidx.compose.foundation.layout.c_2.f(f3.m_2.a,
                    64), z1.f_2.a), m3.p_2.b(m3.p_2.b, 0.25F), m3.g0_2.a);
            LayoutNode.emit(composer, "Icon", circle, null, "contentDescription", back ? "Back" : "Forward");
        }
        return kotlin.Unit.INSTANCE;
    }
}
