// P naming of Firebase encoders' JsonValueObjectEncoderContext: b = the JSON writer, f = add(value), h = close; no encoders run here, so a value is written as an empty object.
package bd;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class e_2 {
    public final JsonWriter b;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * A null value is written as {} too, whereas Firebase's context writes a JSON null for it.
     */
    public final e_2 f(Object value) throws IOException {
        b.beginObject();
        b.endObject();
        return this;
    }

    public final void h() throws IOException {
        b.flush();
    }
}
