// Stand-in for the lazy initializers of androidx.compose.ui.text.MultiParagraphIntrinsics (P name o4.o_2): kind 0 maxIntrinsicWidth, 1 minIntrinsicWidth over the paragraphs.
package o4;

import java.util.List;

public final class o_2 implements cf.a_2 {
    public final app.text.RequestBuilder owner;
    public final int kind;

    public o_2(app.text.RequestBuilder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object a() {
        float width = 0.0f;
        List paragraphs = (List) owner.holder;
        for (Object o : paragraphs) {
            r_2 intrinsics = ((q_2) o).a;
            width = Math.max(width, kind == 0 ? intrinsics.b() : intrinsics.l());
        }
        return width;
    }
}
