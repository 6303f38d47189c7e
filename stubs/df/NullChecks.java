// R naming of kotlin.jvm.internal.Intrinsics: requireParameter is checkNotNullParameter, handing on to the real one.
package df;

public final class NullChecks {
    private NullChecks() {
    }

    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
