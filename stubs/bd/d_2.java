// P naming of Firebase encoders' JSON data encoder configuration: V object encoders, W value encoders, X the fallback encoder, Y whether nulls are left out.
package bd;

import java.util.Map;

public final class d_2 {
    public final Map V;
    public final Map W;
    public final Object X;
    public final boolean Y;

    public d_2(Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.V = objectEncoders;
        this.W = valueEncoders;
        this.X = fallbackEncoder;
        this.Y = ignoreNullValues;
    }
}
