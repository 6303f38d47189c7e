// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements (then / foldIn); Companion is the empty modifier (f3.m_2.a).
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface Modifier {
    /** Modifier.Companion, the empty modifier. f3.m_2 initializes this interface (it declares default methods)
     * before its own fields, and this one reads f3.m_2.a: whichever of the two starts first makes the object. */
    Modifier Companion = f3.m_2.a != null ? f3.m_2.a : new ui.ModifierRoot();

    Object foldIn(Object initial, Function2 operation);

    Object foldOut(Object initial, Function2 operation);

    boolean any(Function1 predicate);

    boolean all(Function1 predicate);

    default Modifier then(Modifier other) {
        // Here a null other also returns this. Compose's then takes only a non-null modifier.
        return other == null || other instanceof f3.m_2 ? this : new CombinedModifier(this, other);
    }

    /** Modifier.height(h) as Kotlin writes it on the companion: the empty modifier with a height. */
    static f3.p_2 height(androidx.compose.ui.unit.Dp height) {
        return androidx.compose.foundation.layout.SizeKt.height(f3.m_2.a, height.value);
    }

    /** One link of the chain. */
    interface Element extends Modifier {
        @Override
        default Object foldIn(Object initial, Function2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        default Object foldOut(Object initial, Function2 operation) {
            return operation.invoke(this, initial);
        }

        @Override
        default boolean any(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }

        @Override
        default boolean all(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }
}
