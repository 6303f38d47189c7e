// L naming of a merged kotlin facade (ResultKt, LazyKt): b is createFailure, d is lazy(initializer); each hands on to the real one.
package ld;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> Lazy<T> d(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
