// P naming of Firebase datatransport's EventInternal: a = the transport name, b = the code, c = the payload, d/e = event and uptime millis, f = the metadata; a(key)/b(key) read metadata as text/number.
package qa;

import java.util.Map;

public final class h_2 {
    public final String a;
    public final Integer b;
    public final l_2 c;
    public final long d;
    public final long e;
    public final Map<String, String> f;

    public h_2(String transportName, Integer code, l_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }

    public final String a(String key) {
        String value = f.get(key);
        return value == null ? "" : value;
    }

    public final Integer b(String key) {
        String value = f.get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }
}
