// R naming of an R8 outline of kotlin string building (a StringBuilder started from five pieces, as in a data class toString).
package text;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
