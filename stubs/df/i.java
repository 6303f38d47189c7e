// Stand-in for the file class (JoinScreenKt) that owns a Kotlin function reference; only its class literal is used, as the reference's owner.
package df;

public final class i {
    private i() {
    }
}
