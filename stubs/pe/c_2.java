// Stand-in name (P naming) for kotlin.Deprecated as it is put on generated serializers; carries nothing at run time.
package pe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares no message element, whereas kotlin.Deprecated requires one.
 */
@Retention(RetentionPolicy.CLASS)
public @interface c_2 {
}
