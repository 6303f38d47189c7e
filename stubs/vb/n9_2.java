// Stand-in for Modifier.clip (P name vb.n9_2): a(modifier, shape) adds a clip element; drawing does nothing.
package vb;

public final class n9_2 {
    private n9_2() {
    }

    static final class Clip extends androidx.compose.ui.node.ModifierNodeElement {
        final androidx.compose.ui.graphics.Shape shape;

        Clip(androidx.compose.ui.graphics.Shape shape) {
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "clip(" + shape + ")";
        }
    }

    public static f3.p_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (f3.p_2) modifier.then(new Clip(shape));
    }
}
