// P naming of androidx.activity.EdgeToEdgeApi29 (a = setUp, b = adjustLayoutInDisplayCutoutMode): lays the window out behind transparent system bars.
package c;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class r_2 {
    /**
     * The styles and dark flags go unread; androidx also sets the bar icon appearance and contrast
     * from them.
     */
    public void a(e0_2 statusBarStyle, e0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void b(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
