package lambdas;

/**
 * Merged no-argument lambdas over two captured values, chosen by kind. Kind 15 is a segmented
 * selector chip's click: it passes the chip's value to onSelect.
 */
public final class SelectItemLambda implements cf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectItemLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 15:
                ((cf.c_2) this.first).b(this.second);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("SelectItemLambda kind " + this.kind);
        }
    }
}
