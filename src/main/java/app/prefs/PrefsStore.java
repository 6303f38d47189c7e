/*
 * The key is one static instance, and the private constructor means the class is used only through
 * putValue.
 */
package app.prefs;

/**
 * A preferences store holding one string value. Edits write it under valueKey.
 */
public final class PrefsStore {
    public static final e6.d_2 valueKey = new e6.d_2("value");

    private PrefsStore() {
    }

    public static void putValue(e6.b_2 preferences, String value) {
        preferences.d(valueKey, value);
    }
}
