// Stand-in for androidx.compose.ui.Modifier.Companion under the R name uicore.EmptyModifier: INSTANCE = the empty modifier (f3.m_2.a).
package uicore;

public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = (EmptyModifier) f3.m_2.a;
}
