// Stand-in for androidx.compose.ui.geometry.Size under its R name l3.PackedSize (an l3.e_2).
package l3;

public class PackedSize extends e_2 {
    public final long packedValue;

    public PackedSize(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }
}
