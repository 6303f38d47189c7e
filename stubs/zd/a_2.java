// Stands in for ML Kit's code scanner OptionalModuleApi (P name zd.a_2): V = the one instance, the module the scanner needs.
package zd;

public final class a_2 implements fb.m_2 {
    public static final a_2 V = new a_2();

    private a_2() {
    }
}
