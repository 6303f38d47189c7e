// P naming of Firebase datatransport's PersistedEvent: c = the event.
package xa;

public final class b_2 {
    public final qa.h_2 c;

    public b_2(qa.h_2 event) {
        this.c = event;
    }
}
