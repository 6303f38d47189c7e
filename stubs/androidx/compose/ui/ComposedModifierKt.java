// Stand-in for androidx.compose.ui.ComposedModifierKt: composed(factory) and materialize(modifier, composer), which runs the composed factories in groups of their own.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    // Unlike Compose's composed, this one has no inspectorInfo argument.
    public static f3.p_2 composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return asP(modifier.then(new ComposedModifier(factory)));
    }

    /** The modifier as an f3.p_2 (the Kotlin Modifier companion is the empty f3.m_2.a). */
    public static f3.p_2 asP(Modifier modifier) {
        if (modifier instanceof f3.p_2) return (f3.p_2) modifier;
        if (modifier == null) return f3.m_2.a;
        return new CombinedModifier(f3.m_2.a, modifier);
    }

    public static f3.p_2 materialize(Modifier modifier, Composer composer) {
        if (modifier.all(e -> !(e instanceof ComposedModifier))) return asP(modifier);
        composer.startReplaceGroup(0x48ae8da7);
        Object result = modifier.foldIn(f3.m_2.a, (acc, element) -> {
            Modifier next;
            if (element instanceof ComposedModifier) {
                Modifier made = (Modifier) ((ComposedModifier) element).factory.invoke(f3.m_2.a, composer, 0);
                next = materialize(made, composer);
            } else {
                next = (Modifier) element;
            }
            return ((Modifier) acc).then(next);
        });
        composer.endReplaceGroup();
        return asP((Modifier) result);
    }
}
