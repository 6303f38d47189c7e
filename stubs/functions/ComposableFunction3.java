// R naming of kotlin.jvm.functions.Function3 (invoke under its real name): a sub-interface of the P naming cf.f_2, so one object serves both namings.
package functions;

public interface ComposableFunction3 extends cf.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
