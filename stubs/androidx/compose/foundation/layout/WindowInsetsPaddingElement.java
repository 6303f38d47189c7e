// Stand-in for androidx.compose.foundation.layout's window-insets padding modifiers (statusBarsPadding, imePadding...); layout does nothing.
package androidx.compose.foundation.layout;

public final class WindowInsetsPaddingElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final String insets;

    public WindowInsetsPaddingElement(String insets) {
        this.insets = insets;
    }

    @Override
    public String toString() {
        return "windowInsetsPadding(" + insets + ")";
    }
}
