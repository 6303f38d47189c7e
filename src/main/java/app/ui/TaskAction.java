/*
 * Runs one of three no-argument actions on the single captured payload, whose type depends on
 * kind: a t2.d1_2 counter for 19, a View for 18, an Identity for 20. Kinds 18 and 19 act by side
 * effect and return pe.y_2.a; kind 20 returns the value t2.b_2.p builds from the name.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import co.syvara.kindred.data.Identity;

/**
 * Merged no-argument lambdas on one captured value. Kind 19 is "Try again" on the invite sheet: it
 * counts the retry counter up by one, which restarts the invite task keyed on it (the B copy's
 * SwitchTask kind 13). Kind 18 is the main screen's side effect on its View: the screen is dark, so
 * the status and navigation bars get light icons (the B copy is SwitchTask kind 12, through the
 * insets controller of its SDK level). Kind 20 is the settings screen's saveable initializer: a
 * state holding the identity's name as the first name draft.
 */
public final class TaskAction implements cf.a_2 {
    public final int kind;
    public final Object payload;

    public TaskAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 19: {
                t2.d1_2 counter = (t2.d1_2) this.payload;
                // Reads with g() and writes back one more, so a counter at 2 becomes 3 on each
                // invocation.
                counter.setValue(counter.g() + 1);
                return pe.y_2.a;
            }
            case 18: {
                // Only a View whose context is an Activity with a window is changed.
                android.content.Context context = ((View) this.payload).getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    // API 30 and up use the WindowInsetsController; older levels change the decor
                    // view's system UI visibility flags instead.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController controller = window.getInsetsController();
                        if (controller != null) {
                            // A value of 0 under a mask of both light-bar bits clears exactly
                            // those two appearance bits and leaves any other appearance bits as
                            // they were.
                            controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                        }
                    } else {
                        View decor = window.getDecorView();
                        // Only the light status bar bit is removed; every other visibility flag
                        // already on the decor view is kept.
                        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        if (Build.VERSION.SDK_INT >= 26) {
                            // The light navigation bar flag exists only from API 26, so below that
                            // only the status bar icons change.
                            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                        }
                        decor.setSystemUiVisibility(flags);
                    }
                }
                return pe.y_2.a;
            }
            case 20:
                return t2.b_2.p(((Identity) this.payload).name);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
