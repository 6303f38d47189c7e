// Stand-in for media3's DefaultEncoderFactory and its Builder (media3 transformer is not served here): the requested
// video encoder settings and the fallback flag, as TranscodeContinuation.kt sets them.
package app.transform;

import android.content.Context;

public final class EncoderFactory {
    public EncoderSettings requestedSettings;
    /**
     * This is false by default here, unlike media3's builder, which enables fallback by default.
     */
    public boolean fallbackEnabled;

    /** Builder(context). */
    public EncoderFactory(Context context) {
    }

    /** The factory built from a builder. */
    public EncoderFactory(EncoderFactory builder) {
        this.requestedSettings = builder.requestedSettings;
        this.fallbackEnabled = builder.fallbackEnabled;
    }
}
