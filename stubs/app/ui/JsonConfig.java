// R naming of a merged kotlinx.serialization Json builder action (kind): 28 configures the invite codec as Json { ignoreUnknownKeys = true }, like the app's other Json instances.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfig implements Function1<JsonBuilder, Unit> {
    public final int kind;

    public JsonConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
