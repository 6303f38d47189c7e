// Stand-in for androidx.compose.ui.Modifier.Companion under the R name ui.ModifierRoot: instance = the empty modifier; the one empty-modifier object is of this class.
package ui;

public final class ModifierRoot extends modifiers.Companion {
    /** Set by f3.m_2 (a superclass) when it creates the one empty modifier. */
    public static ModifierRoot instance;

    public ModifierRoot() {
    }
}
