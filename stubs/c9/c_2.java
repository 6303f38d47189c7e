// P naming of a merged Play services telemetry failure listener (owner, time, kind); the logging task never fails here, so it has nothing to record.
package c9;

public final class c_2 implements fc.f_2 {
    public final Object owner;
    public final long time;
    public final int kind;

    public c_2(Object owner, long time, int kind) {
        this.owner = owner;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void z(Exception e) {
    }
}
