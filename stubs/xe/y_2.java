// L naming of kotlinx.serialization.internal.GeneratedSerializer: a sub-interface, so its implementers are real serializers.
package xe;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface y_2 extends GeneratedSerializer {
}
