// R naming of kotlinx.coroutines.CoroutineStart (a real enum): UNDISPATCHED IS the real constant.
package jobs;

public final class CoroutineStart {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;

    private CoroutineStart() {
    }
}
