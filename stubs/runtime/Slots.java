// Stand-in for androidx.compose.runtime.Composer.Companion under the R name runtime.Slots: EMPTY = Empty.
package runtime;

public final class Slots {
    public static final EmptySlot EMPTY = (EmptySlot) androidx.compose.runtime.Composer.Empty;

    private Slots() {
    }
}
