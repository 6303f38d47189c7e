// Stands in for com.google.android.gms.common.api.Api (P name z9.l_2): a Play services API, known by its name.
package z9;

public final class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
