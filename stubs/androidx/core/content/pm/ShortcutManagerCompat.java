// Stand-in for androidx.core.content.pm.ShortcutManagerCompat (androidx.core is not served here): hands the dynamic shortcut calls on to the platform ShortcutManager.
package androidx.core.content.pm;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutManagerCompat {
    private ShortcutManagerCompat() {
    }

    public static boolean pushDynamicShortcut(Context context, ShortcutInfoCompat shortcut) {
        context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcut.toShortcutInfo());
        return true;
    }

    public static List<ShortcutInfoCompat> getDynamicShortcuts(Context context) {
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        for (ShortcutInfo info : context.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            // Each entry gets only the shortcut id here, while the library builds each
            // ShortcutInfoCompat from the whole platform ShortcutInfo.
            shortcuts.add(new ShortcutInfoCompat(context, info.getId()));
        }
        return shortcuts;
    }

    public static void removeDynamicShortcuts(Context context, List<String> shortcutIds) {
        context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(shortcutIds);
    }

    public static boolean requestPinShortcut(Context context, ShortcutInfoCompat shortcut, android.content.IntentSender callback) {
        return context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut.toShortcutInfo(), callback);
    }
}
