// Stand-in for media3's Composition.Builder and Composition (media3 transformer is not served here).
package app.transform;

import java.util.List;

public final class CompositionBuilder {
    public List sequences;
    public Object settings;
    public Effects effects;

    public Composition build() {
        // The built composition keeps only the sequences; media3's Composition also keeps the
        // effects.
        return new Composition(sequences);
    }

    public static final class Composition {
        public final List<EditedMediaItemSequence> sequences;

        Composition(List<EditedMediaItemSequence> sequences) {
            this.sequences = sequences;
        }
    }
}
