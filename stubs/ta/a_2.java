// P naming of Firebase datatransport's ClientMetrics (none are kept here).
package ta;

public final class a_2 {
    public a_2() {
    }
}
