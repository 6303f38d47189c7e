// P naming of kotlinx.coroutines.CoroutineStart (a real enum): UNDISPATCHED IS the real constant.
package pf;

import kotlinx.coroutines.CoroutineStart;

public final class z_2 {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private z_2() {
    }
}
