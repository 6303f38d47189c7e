// Stand-in for an R8 outline class (P name r.u_2): a StringBuilder started from five parts, inlined here.
package r;

public final class u_2 {
    private u_2() {
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder h(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
