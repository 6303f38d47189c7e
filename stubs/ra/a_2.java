// P naming of Firebase datatransport's BackendResponse: a = the status, b = the next request wait in milliseconds.
package ra;

public final class a_2 {
    public final int a;
    public final long b;

    public a_2(int status, long nextRequestWaitMillis) {
        this.a = status;
        this.b = nextRequestWaitMillis;
    }
}
