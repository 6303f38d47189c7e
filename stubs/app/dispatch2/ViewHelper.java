// Stand-in for media3's Assertions (media3 common is not served here): checkArgument, message first.
package app.dispatch2;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void require(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
