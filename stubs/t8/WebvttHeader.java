// Stands in for media3 androidx.media3.extractor.text.webvtt.WebvttParserUtil.validateWebvttHeaderLine.
package t8;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import r6.MediaParseException;
import u6.ByteReader;

public final class WebvttHeader {
    private static final Pattern HEADER = Pattern.compile("^\uFEFF?WEBVTT((\u0020|\u0009).*)?$");

    private WebvttHeader() {
    }

    public static void validate(ByteReader input) throws MediaParseException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !HEADER.matcher(line).matches()) {
            input.setPosition(start);
            throw new MediaParseException("Expected WEBVTT. Got " + line);
        }
    }
}
