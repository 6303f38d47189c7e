// Stands in for com.google.android.gms.common.Feature (P name eb.c_2): a named, versioned service feature.
package eb;

public final class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
