// Stand-in for the merged slide-offset lambda of androidx.compose.animation's slideInVertically / slideOutVertically (P name k1.h0_2):
// IntSize -> IntOffset(0, offset(height)); kind 0 = initial offset (slide in), 1 = target offset (slide out).
package k1;

public final class h0_2 implements cf.c_2 {
    public final cf.c_2 offset;
    public final int kind;

    public h0_2(cf.c_2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object b(Object size) {
        int height = (int) ((a5.l_2) size).a;
        int y = ((Number) offset.b(Integer.valueOf(height))).intValue();
        return new a5.j_2(y & 0xFFFFFFFFL);
    }
}
