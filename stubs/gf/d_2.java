// P naming of kotlin.random.Random.Default: V IS the real default random.
package gf;

import kotlin.random.Random;

public final class d_2 {
    public static final Random V = Random.Default;

    private d_2() {
    }
}
