// P naming of kotlin.jvm.functions.Function0: a is invoke, so an implementing class is a real Kotlin () -> Any?.
package cf;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
