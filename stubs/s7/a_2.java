// P naming of merged Firebase datatransport critical sections (kind, owner): 6 = loadClientMetrics, 8 = resetClientMetrics; no metrics are kept here.
package s7;

public final class a_2 implements ya.c_2.CriticalSection {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object execute() {
        return kind == 6 ? new ta.a_2() : null;
    }
}
