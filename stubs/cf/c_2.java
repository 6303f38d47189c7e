// P naming of kotlin.jvm.functions.Function1 (raw, as kotlin's FunctionReference is): b is invoke, so an implementing class is a real Kotlin (Any?) -> Any?.
package cf;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
