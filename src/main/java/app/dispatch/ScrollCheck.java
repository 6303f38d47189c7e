/*
 * Reports whether a sheet can still move by comparing its anchors' offset with its maximum or with
 * zero, chosen by kind.
 */
package app.dispatch;

public final class ScrollCheck implements yd.a_2 {
    public final int kind;
    public final SheetAnchors anchors;

    public ScrollCheck(SheetAnchors anchors, int kind) {
        this.kind = kind;
        this.anchors = anchors;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    SheetAnchors current = anchors;
                    // Kind 0 is true while the offset is below the maximum; every other kind is
                    // true while the offset is above zero.
                    return current.offset.h() < current.maximum.h();
                }
            default:
                return anchors.offset.h() > 0.0F;
        }
    }
}
