// Stands in for the builder of the media3 settings value y8.i1_2 (P name; b and c = its int settings, w and x set its object settings, b() builds).
package h8;

import y8.i1_2;

public final class d_2 {
    public int b;
    public int c;
    private Object first;
    private Object second;

    public d_2(i1_2 from) {
        this.b = from.a;
        this.first = from.b;
        this.second = from.c;
        this.c = from.d;
    }

    public d_2 w(Object value) {
        this.first = value;
        return this;
    }

    public d_2 x(Object value) {
        this.second = value;
        return this;
    }

    public i1_2 b() {
        return new i1_2(b, first, second, c);
    }
}
