// Stand-in for androidx.compose.ui.Modifier.Companion under the R name ui.ModifierRoot: instance = the empty modifier; the one empty-modifier object is of this class.
package ui;

public final class ModifierRoot extends modifiers.Companion {
    public static final ModifierRoot instance = (ModifierRoot) f3.m_2.a;

    public ModifierRoot() {
    }
}
