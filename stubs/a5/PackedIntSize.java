// Stand-in for androidx.compose.ui.unit.IntSize under its R name a5.PackedIntSize (an a5.l_2).
package a5;

public class PackedIntSize extends l_2 {
    public final long packedValue;

    public PackedIntSize(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }
}
