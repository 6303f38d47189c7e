// Stands in for a media3 settings value (P name): two int settings (a, d) and two object settings (b, c), equal by value; a() opens a builder on it.
package y8;

import java.util.Objects;

public final class i1_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final int d;

    public i1_2(int a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public h8.d_2 a() {
        return new h8.d_2(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof i1_2)) {
            return false;
        }
        i1_2 other = (i1_2) o;
        return a == other.a && d == other.d && Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
