// P naming of kotlin.jvm.functions.Function3: g is invoke, so an implementing class is a real Kotlin (Any?, Any?, Any?) -> Any?.
package cf;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
