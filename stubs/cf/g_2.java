// P naming of kotlin.jvm.functions.Function4: j is invoke, so an implementing class is a real Kotlin (Any?, Any?, Any?, Any?) -> Any?.
package cf;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object j(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return j(first, second, third, fourth);
    }
}
