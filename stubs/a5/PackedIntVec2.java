// Stand-in for androidx.compose.ui.unit.IntOffset under its R name a5.PackedIntVec2 (an a5.j_2).
package a5;

public class PackedIntVec2 extends j_2 {
    public final long packedValue;

    public PackedIntVec2(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }
}
