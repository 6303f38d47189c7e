// Stand-in for an R8 outline class (P name a3.c_2): string concatenation, a data-class hashCode step and the composer's set-if-changed body, inlined here.
package a3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class c_2 {
    private c_2() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int f(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + text.hashCode()) * multiplier. */
    public static int f(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** first + second. */
    public static String l(String first, Object second) {
        return first + second;
    }

    /** builder + middle + last, as a String. */
    public static String o(StringBuilder builder, String middle, String last) {
        builder.append(middle);
        builder.append(last);
        return builder.toString();
    }

    /** The body of Updater.set once the value has changed: remember it, then apply it to the node. */
    public static void s(int remembered, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** first + second. */
    public static String v(String first, String second) {
        return first + second;
    }

    /** (hash + Integer.hashCode(value)) * multiplier. */
    public static int x(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (a - b) * fraction + start: the lerp outline (start + (a - b) * fraction, with b == start). */
    public static float b(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }
}
