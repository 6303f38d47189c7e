// Stand-in for androidx.core.content.pm.ShortcutInfoCompat (androidx.core is not served here): a shortcut's fields, handed on as a platform ShortcutInfo.
package androidx.core.content.pm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.core.app.Person;
import androidx.core.content.LocusIdCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Set;

public class ShortcutInfoCompat {
    private final Context context;
    private final String id;
    private CharSequence shortLabel;
    private CharSequence longLabel;
    private IconCompat icon;
    private Person person;
    private boolean longLived;
    private LocusIdCompat locusId;
    private Set<String> categories;
    private Intent intent;

    ShortcutInfoCompat(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id).setShortLabel(shortLabel).setIntent(intent);
        if (longLabel != null) {
            builder.setLongLabel(longLabel);
        }
        if (icon != null) {
            builder.setIcon(icon.toIcon());
        }
        if (categories != null) {
            builder.setCategories(categories);
        }
        if (locusId != null) {
            builder.setLocusId(locusId.toLocusId());
        }
        if (person != null) {
            builder.setPerson(person.toAndroidPerson());
        }
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setLongLived(longLived);
        }
        return builder.build();
    }

    public static class Builder {
        private final ShortcutInfoCompat info;

        public Builder(Context context, String id) {
            info = new ShortcutInfoCompat(context, id);
        }

        public Builder setShortLabel(CharSequence shortLabel) {
            info.shortLabel = shortLabel;
            return this;
        }

        public Builder setLongLabel(CharSequence longLabel) {
            info.longLabel = longLabel;
            return this;
        }

        public Builder setIcon(IconCompat icon) {
            info.icon = icon;
            return this;
        }

        public Builder setPerson(Person person) {
            info.person = person;
            return this;
        }

        public Builder setLongLived(boolean longLived) {
            info.longLived = longLived;
            return this;
        }

        public Builder setLocusId(LocusIdCompat locusId) {
            info.locusId = locusId;
            return this;
        }

        public Builder setCategories(Set<String> categories) {
            info.categories = categories;
            return this;
        }

        public Builder setIntent(Intent intent) {
            info.intent = intent;
            return this;
        }

        /**
         * Unlike androidx.core, build checks neither the label nor the intent, so a missing one
         * fails only later, inside the platform builder in toShortcutInfo.
         */
        public ShortcutInfoCompat build() {
            return info;
        }
    }
}
