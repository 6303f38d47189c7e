// P naming of androidx.collection.ScatterSetKt: a = the empty scatter set.
package i1;

public final class r0_2 {
    public static final k0_2 a = new k0_2();

    private r0_2() {
    }
}
