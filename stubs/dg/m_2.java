// P naming of kotlinx.serialization.json.Json.Default: the field a IS the real default Json.
package dg;

import kotlinx.serialization.json.Json;

public final class m_2 {
    public static final Json a = Json.Default;

    private m_2() {
    }
}
