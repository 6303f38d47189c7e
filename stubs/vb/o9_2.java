// Stand-in for Modifier.shadow (P name vb.o9_2): a(modifier, elevation, shape, ambientColor, spotColor, mask) adds a shadow element; drawing does nothing.
package vb;

public final class o9_2 {
    private o9_2() {
    }

    static final class Shadow extends androidx.compose.ui.node.ModifierNodeElement {
        final float elevation;
        final androidx.compose.ui.graphics.Shape shape;

        Shadow(float elevation, androidx.compose.ui.graphics.Shape shape) {
            this.elevation = elevation;
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "shadow(" + elevation + ", " + shape + ")";
        }
    }

    public static f3.p_2 a(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            long ambientColor, long spotColor, int mask) {
        // Adds an element even at zero elevation, where Modifier.shadow without clipping returns
        // the modifier unchanged.
        return (f3.p_2) modifier.then(new Shadow(elevation, shape));
    }
}
