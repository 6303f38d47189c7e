// Stand-in for androidx.compose.ui.Alignment (implemented by f3.h_2 BiasAlignment), with the companion constant Kotlin files read.
package androidx.compose.ui;

/**
 * This stub has only one companion constant.
 */
public interface Alignment {
    f3.f_2 CenterHorizontally = f3.c_2.i0;
}
