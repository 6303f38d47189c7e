// Stands in for com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse (P name kb.a_2): availability status and whether the modules are there.
package kb;

public final class a_2 {
    public final int status;
    public final boolean available;

    public a_2(int status, boolean available) {
        this.status = status;
        this.available = available;
    }
}
