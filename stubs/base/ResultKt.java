// R naming of kotlin.ResultKt: checkResult is throwOnFailure, failure is createFailure; each hands on to the real one.
package base;

public final class ResultKt {
    private ResultKt() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
