// Stands in for the Play services module-install feature constants (P name sb.d_2): d = the feature an availability check needs.
package sb;

public final class d_2 {
    public static final eb.c_2 d = new eb.c_2("module_install", 1L);

    private d_2() {
    }
}
