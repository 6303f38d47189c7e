// L naming of kotlin.Result: a is exceptionOrNull on a boxed result value (the failure's exception, else null), as the real inline function does.
package ld;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
