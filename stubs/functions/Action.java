// R naming of kotlin.jvm.functions.Function0 (invoke under its real name): a sub-interface of the P naming cf.a_2, so one object serves both namings.
package functions;

public interface Action extends cf.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
