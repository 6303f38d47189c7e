// R naming of the default random source: INSTANCE draws from a SecureRandom.
package random;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final RandomSource INSTANCE = new RandomSource(new SecureRandom());

    private SecureRandomHolder() {
    }
}
