// Stand-in for androidx.compose.material3.MaterialThemeKt (P name q2.t_2): b = MaterialTheme(colorScheme, shapes, typography, content):
// provides the colour scheme, the shapes (when given) and the typography, then composes the content.
package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

public final class t_2 {
    private t_2() {
    }

    public static void b(e_2 colorScheme, l1_2 shapes, s2_2 typography, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // A null shapes is simply not provided here, whereas MaterialTheme always provides its
        // shapes.
        ProvidedValue[] values = shapes != null
                ? new ProvidedValue[] {f_2.a.provides(colorScheme), theme.ShapeLocals.local.provides(shapes), material.TypographyLocals.local.provides(typography)}
                : new ProvidedValue[] {f_2.a.provides(colorScheme), material.TypographyLocals.local.provides(typography)};
        composer.startProviders(values);
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
