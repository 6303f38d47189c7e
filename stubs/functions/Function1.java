// R naming of kotlin.jvm.functions.Function1 (invoke under its real name): a sub-interface of the P naming cf.c_2, so one object serves both namings.
package functions;

public interface Function1 extends cf.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object b(Object p1) {
        return invoke(p1);
    }
}
