// Stand-in for androidx.compose.ui.Alignment under the R name ui.Alignment: Alignment.Companion.CenterVertically, the same object as f3.c_2.f0.
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    f3.g_2 centerVertically = f3.c_2.f0;
}
