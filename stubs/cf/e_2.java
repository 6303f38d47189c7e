// P naming of kotlin.jvm.functions.Function2: h is invoke, so an implementing class is a real Kotlin (Any?, Any?) -> Any?.
package cf;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
