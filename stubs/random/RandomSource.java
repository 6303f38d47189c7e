// R naming of a random source backed by a java.util.Random (kotlin.random's platform random): javaRandom = the Random it draws from.
package random;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(Random random) {
        this.random = random;
    }

    public final Random javaRandom() {
        return random;
    }
}
