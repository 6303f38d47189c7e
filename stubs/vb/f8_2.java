// P naming of okhttp3.Headers' header checks (a = checkName, b = checkValue): hands each check on to the real Headers.Builder.add.
package vb;

import okhttp3.Headers;

public final class f8_2 {
    private f8_2() {
    }

    public static void a(String name) {
        new Headers.Builder().add(name, "");
    }

    public static void b(String value, String name) {
        new Headers.Builder().add(name, value);
    }
}
