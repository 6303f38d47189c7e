// Stand-in for androidx.compose.ui.unit.LayoutDirection (P name a5.m_2).
package a5;

public enum m_2 {
    Ltr,
    Rtl
}
