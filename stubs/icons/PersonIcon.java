// Stand-in for androidx.compose.material.icons.filled.PersonKt (R name icons.PersonIcon): get() = Icons.Filled.Person, built once
// (its path is not kept: nothing is drawn here).
package icons;

public final class PersonIcon {
    private static r3.f_2 person;

    private PersonIcon() {
    }

    public static synchronized r3.f_2 get() {
        if (person == null) {
            r3.e_2 builder = new r3.e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            r3.e_2.a(builder, java.util.Collections.emptyList(), new m3.m0_2(m3.p_2.b));
            person = builder.b();
        }
        return person;
    }
}
