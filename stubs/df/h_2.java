// P naming of kotlin.jvm.internal.FunctionReferenceImpl: a subclass is a real Kotlin function reference.
package df;

import kotlin.jvm.internal.FunctionReferenceImpl;

@SuppressWarnings("rawtypes")
public abstract class h_2 extends FunctionReferenceImpl {
    protected h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
