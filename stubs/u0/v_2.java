// Stands in for a merged library lambda (P name u0.v_2, kind, captured value). Kind 17 is the code scanner's continuation after its module check: it would open Play services' scanning screen, which is not part of this build, so its task fails.
package u0;

public final class v_2 implements fc.e_2 {
    public final int kind;
    public final Object captured;

    public v_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object p(fc.o_2 task) {
        switch (kind) {
            case 17:
                return vb.i7_2.d(new rd.a_2(17, "The code scanner screen is not available in this build."));
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
