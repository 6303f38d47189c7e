/*
 * Draws one fixed piece of content per kind, given a composer and a changed mask. When
 * composer.O(...) returns false, it calls composer.R() and returns without drawing. Kind 3 draws
 * the "Name" text and returns before the vector code. Every icon kind picks a name and a tint,
 * builds a 24 by 24 vector once per instance and draws it with that tint.
 */
package app.ui2;

/**
 * The content of ScreenActionsKt's composable singletons, chosen by kind: 1 the invite button's add
 * icon, 2 the settings icon, 3 the contact sheet's name-field label, 5 the camera-switch icon, 6 the
 * close icon. Icons 1 and 2 sit on the contacts screen and take the palette's ink; 5 and 6 sit over
 * the camera and are white. (The singletons' bodies are not in the tree; the icon vectors are
 * named, their paths are not kept.)
 */
public final class ScreenSingletons implements cf.e_2 {
    public final int kind;
    private r3.f_2 vector;

    public ScreenSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        int changed = (Integer) changedArg;
        // The low bit of changed goes first and (changed & 3) != 2 second. For example, changed 2
        // passes (0, false) and changed 1 passes (1, true).
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return pe.y_2.a;
        }
        long tint;
        String name;
        switch (this.kind) {
            case 1:
                name = "Filled.Add";
                // The tint is read from AppTheme.currentColors on every draw, so it follows theme
                // changes even though the vector itself stays cached.
                tint = AppTheme.currentColors(composer).ink;
                break;
            case 2:
                name = "Filled.Settings";
                tint = AppTheme.currentColors(composer).ink;
                break;
            case 3:
                q2.h2_2.b("Name", null, m3.p_2.h, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return pe.y_2.a;
            case 5:
                name = "Filled.Cameraswitch";
                tint = m3.p_2.d;
                break;
            case 6:
                name = "Filled.Close";
                tint = m3.p_2.d;
                break;
            default:
                throw new IllegalStateException("ScreenSingletons kind " + this.kind);
        }
        // The vector is cached in this instance and built from the current name on the first draw
        // only. kind is final, so the cached vector always matches the name chosen above.
        if (this.vector == null) {
            this.vector = new r3.e_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        q2.p_2.b(this.vector, null, null, tint, composer, 48, 4);
        return pe.y_2.a;
    }
}
