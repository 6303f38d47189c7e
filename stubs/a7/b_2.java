// P naming of merged Firebase datatransport Uploader critical sections (kind, owner, value): 17 = recordSuccess of a batch, 18 = record dropped counts; the event store is empty here.
package a7;

public final class b_2 implements ya.c_2.CriticalSection {
    public final int kind;
    public final Object owner;
    public final Object value;

    public b_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object execute() {
        return null;
    }
}
