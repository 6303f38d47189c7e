// P naming of Firebase datatransport's data encoder holder: V = the JSON encoder configuration.
package od;

public final class c_2 {
    public final bd.d_2 V;

    public c_2(bd.d_2 configuration) {
        this.V = configuration;
    }
}
