// Stand-in for androidx.compose.ui.unit.Velocity under the R name app.units.Velocity: x in the high, y in the low 32 bits (float bits).
package app.units;

public class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Velocity && ((Velocity) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
