// P naming of kotlinx.serialization.json.JsonNull: the field INSTANCE IS the real JsonNull object.
package dg;

import kotlinx.serialization.json.JsonNull;

public final class u_2 {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private u_2() {
    }
}
