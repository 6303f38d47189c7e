// P naming of kotlin.jvm.functions.Function1: b is invoke, so an implementing class is a real Kotlin (Any?) -> Any?.
package cf;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
