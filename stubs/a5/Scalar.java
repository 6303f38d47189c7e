// Stand-in for androidx.compose.ui.unit.Dp under its R name a5.Scalar: the boxed dp value.
package a5;

public class Scalar {
    public final float value;

    public Scalar(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scalar && Float.compare(((Scalar) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
