// R naming (package zd) of kotlin.jvm.internal.Intrinsics: checkNotNullParameter hands on to the real one.
package zd;

public final class FloatParser {
    private FloatParser() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
