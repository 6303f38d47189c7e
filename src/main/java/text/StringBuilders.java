/*
 * Joins five strings into a new StringBuilder that the caller keeps appending to, for instance
 * finishing it with HashCombiner.appendAndBuild.
 */
package text;

/** Starts a toString text from its first pieces. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
