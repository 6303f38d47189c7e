// R naming of kotlin.jvm.internal.TypeIntrinsics: checkArity is beforeCheckcastToFunctionOfArity, handing on to the real one.
package checks;

import kotlin.jvm.internal.TypeIntrinsics;

public final class Ranges {
    private Ranges() {
    }

    /**
     * The arity comes first here, whereas the real call takes the value first.
     */
    public static Object checkArity(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
