// R naming of kotlin.jvm.functions.Function2 (invoke under its real name): a sub-interface of the P naming cf.e_2, so one object serves both namings.
package functions;

public interface BinaryFunction extends cf.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
