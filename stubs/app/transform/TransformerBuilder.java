// Stand-in for media3's Transformer.Builder (media3 transformer is not served here): the builder's fields that
// app/export/TranscodeContinuation.kt reads and sets, with the library's defaults where the code reads them.
package app.transform;

import android.content.Context;
import android.os.Looper;
import app.request.RequestBuilder;
import java.util.ArrayList;
import java.util.List;

public final class TransformerBuilder {
    public final Context context;
    public String mimeType;
    public EncoderFactory videoSettings;
    public final List<RecorderSession.Listener> listeners = new ArrayList<>();
    public RequestBuilder editor;
    public Object muxer, encoderFactory, flag, length, frame, track, extra, clock, audioPolicy, errorHandler;
    /** The application looper: the calling thread's, else the main one (Util.getCurrentOrMainLooper). */
    public final Looper looper;

    public TransformerBuilder(Context context) {
        this.context = context.getApplicationContext();
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }

    /** The stand-in muxer takes every sample type. */
    public void checkSampleMimeType(String mimeType) {
    }
}
