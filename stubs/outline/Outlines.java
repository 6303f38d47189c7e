// Stand-in for an R8 outline of Updater.set (the composite-key-hash write) under the R name outline.Outlines.
package outline;

public final class Outlines {
    /** Remembers the hash, then applies it to the node through the setter. */
    public static void setKeyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** The outlined string concatenation (StringBuilder append of both). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
