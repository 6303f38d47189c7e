// Stand-in for androidx.core.app.Person (androidx.core is not served here): name, icon, key and importance, handed on as a platform Person.
package androidx.core.app;

import androidx.core.graphics.drawable.IconCompat;

public class Person {
    private final CharSequence name;
    private final IconCompat icon;
    private final String key;
    private final boolean important;

    private Person(Builder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.key = builder.key;
        this.important = builder.important;
    }

    /**
     * Unlike androidx.core, no uri or bot flag is carried, so the platform Person gets no uri and
     * bot stays false.
     */
    public android.app.Person toAndroidPerson() {
        return new android.app.Person.Builder()
            .setName(name)
            .setIcon(icon != null ? icon.toIcon() : null)
            .setKey(key)
            .setImportant(important)
            .build();
    }

    public static class Builder {
        private CharSequence name;
        private IconCompat icon;
        private String key;
        private boolean important;

        public Builder() {
        }

        public Builder setName(CharSequence name) {
            this.name = name;
            return this;
        }

        public Builder setIcon(IconCompat icon) {
            this.icon = icon;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setImportant(boolean important) {
            this.important = important;
            return this;
        }

        public Person build() {
            return new Person(this);
        }
    }
}
