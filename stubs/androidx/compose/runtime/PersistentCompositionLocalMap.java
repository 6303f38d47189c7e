// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: an immutable map of provided locals (the object behind every locals-map name).
package androidx.compose.runtime;

import java.util.HashMap;

public final class PersistentCompositionLocalMap implements t2.m1_2, runtime.CompositionLocalMap, runtime.LocalValues {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final HashMap<CompositionLocal, Object> values;

    private PersistentCompositionLocalMap(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    public PersistentCompositionLocalMap plus(ProvidedValue[] provided) {
        if (provided == null || provided.length == 0) return this;
        // Each plus copies the whole HashMap. Compose's persistent map shares structure between
        // versions instead.
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (ProvidedValue p : provided) copy.put(p.compositionLocal, p.value);
        return new PersistentCompositionLocalMap(copy);
    }

    @Override
    public Object read(CompositionLocal local) {
        if (values.containsKey(local)) return values.get(local);
        return local.defaultValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersistentCompositionLocalMap && ((PersistentCompositionLocalMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
