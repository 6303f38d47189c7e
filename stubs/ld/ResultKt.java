// R naming (package ld) of kotlin.ResultKt: createFailure hands on to the real one.
package ld;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
