// R naming of kotlin.ResultKt: failure is createFailure, returning the real failed Result value.
package pe;

public final class Outcome {
    private Outcome() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
