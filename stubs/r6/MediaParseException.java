// Stands in for media3 androidx.media3.common.ParserException.
package r6;

import java.io.IOException;

/**
 * Carries only a message, without ParserException's contentIsMalformed and dataType fields.
 */
public class MediaParseException extends IOException {
    public MediaParseException(String message) {
        super(message);
    }
}
