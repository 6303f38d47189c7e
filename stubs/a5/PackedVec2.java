// Stand-in for androidx.compose.ui.unit.DpOffset under its R name a5.PackedVec2: x in the high, y in the low 32 bits.
package a5;

public class PackedVec2 {
    public final long packedValue;

    public PackedVec2(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVec2 && ((PackedVec2) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
