// Stand-in for androidx.compose.ui.graphics.ColorFilter: wraps an android.graphics.ColorFilter (nothing is drawn here).
package androidx.compose.ui.graphics;

/**
 * This stub has no tint or other companion factories.
 */
public class ColorFilter {
    public final android.graphics.ColorFilter nativeColorFilter;

    public ColorFilter(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
