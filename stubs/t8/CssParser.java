// Stands in for media3 androidx.media3.extractor.text.webvtt.WebvttCssParser: its scratch buffers and token helpers.
package t8;

import java.util.regex.Pattern;

import u6.ByteReader;

public class CssParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ByteReader buffer = new ByteReader();
    public final StringBuilder builder = new StringBuilder();

    public static void skipWhitespaceAndComments(ByteReader input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            skipping = skipWhitespace(input) || skipComment(input);
        }
    }

    private static boolean skipWhitespace(ByteReader input) {
        switch ((char) input.data[input.position]) {
            case '\t':
            case '\r':
            case '\n':
            case '\f':
            case ' ':
                input.position++;
                return true;
            default:
                return false;
        }
    }

    private static boolean skipComment(ByteReader input) {
        int position = input.position;
        int limit = input.limit;
        byte[] data = input.data;
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                char skipped = (char) data[position++];
                if (skipped == '*' && (char) data[position] == '/') {
                    position++;
                    limit = position;
                }
            }
            input.position = limit;
            return true;
        }
        return false;
    }

    /** The next identifier, or the next single delimiter character; null at the end of the input. */
    public static String nextToken(ByteReader input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        return "" + (char) (input.data[input.position++] & 0xFF);
    }

    public static String readIdentifier(ByteReader input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        while (position < limit) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                builder.append(c);
            } else {
                break;
            }
        }
        input.position = position;
        return builder.toString();
    }
}
