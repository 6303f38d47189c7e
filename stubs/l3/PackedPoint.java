// Stand-in for androidx.compose.ui.geometry.Offset under its R name l3.PackedPoint (an l3.b_2).
package l3;

public class PackedPoint extends b_2 {
    public final long packedValue;

    public PackedPoint(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
    }
}
