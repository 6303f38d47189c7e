// Stand-in for an R8 outline class (P name k2.f_2): string concatenation and data-class hashCode steps, inlined here.
package k2;

public final class f_2 {
    private f_2() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + text.hashCode()) * multiplier. */
    public static int c(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** first + middle + last. */
    public static String f(String first, Object middle, String last) {
        return first + middle + last;
    }
}
