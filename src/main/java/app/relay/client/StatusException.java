package app.relay.client;

import java.io.IOException;

// an IOException that carries a status code
public final class StatusException extends IOException {
    /**
     * The status code is kept as given, and the message goes to IOException unchanged.
     */
    public final int code;

    public StatusException(int code, String message) {
        super(message);
        this.code = code;
    }
}
